/*
 * Supplies the fragments of a three-page ViewPager by position.
 */
package com.jalvarel.android.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalvarel.android.screen.fragment.favouite.FavouriteFragment;
import com.jalvarel.android.screen.fragment.likes.LikesFragment;
import com.jalvarel.android.screen.fragment.user_profile.UserProfileFragment;

/**
 * The profile's three pages, in the order of its tabs: profile, favourites, likes.
 */
public class ProfileAdapter extends FragmentPagerAdapter {

    public ProfileAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 and anything other than 1 or 2 fall to the default, UserProfileFragment; so 0
        // is profile, 1 favourites, 2 likes.
        switch (position) {
            case 1:
                return FavouriteFragment.getInstance();
            case 2:
                return LikesFragment.getInstance();
            default:
                return UserProfileFragment.getInstance();
        }
    }

    @Override
    public int getCount() {
        // Must match the cases above; raising it without a new case would show the profile page
        // again.
        return 3;
    }
}
