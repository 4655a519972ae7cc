/*
 * Shows the logged-in user's name above a three-page pager switched by the profile, favourite and
 * liked labels. Each tap recolours the labels so the chosen one is black and moves the pager
 * without animation. For the favourite and liked pages, it also asks the visible child fragment to
 * reload its list. The presenter is attached, but this view does nothing in onSuccess or onError.
 */
package com.jalvarel.android.screen.fragment.profile;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.ProfileAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.screen.fragment.favouite.FavouriteFragment;
import com.jalvarel.android.screen.fragment.likes.LikesFragment;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.android.view.JalvarelTextView;
import com.jalvarel.android.view.NonSwipeableViewPager;

import javax.inject.Inject;

public class ProfileFragment extends JalvarelFragment implements ProfileContract.ProfileView {
    @Inject
    ProfilePresenter profilePresenter;

    /**
     * onClick treats pager positions 0, 1 and 2 as the profile, favourite and liked pages.
     */
    @BindView(R.id.container)
    NonSwipeableViewPager nonSwipeableViewPager;
    @BindView(R.id.name)
    JalvarelTextView mName;
    @BindView(R.id.profile)
    JalvarelTextView mProfile;
    @BindView(R.id.favourite)
    JalvarelTextView mFav;
    @BindView(R.id.liked)
    JalvarelTextView mLikes;

    @Inject
    LoginUtil loginUtil;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        jalvarelPresenter = profilePresenter;
        profilePresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        // The adapter uses the child fragment manager, which is where reloadPage looks its pages
        // up by tag.
        nonSwipeableViewPager.setAdapter(new ProfileAdapter(getChildFragmentManager()));
        // getUser is called twice; with no stored user, the name label keeps its layout text.
        if ((loginUtil.getUser(getContext())) != null) {
            mName.setText((loginUtil.getUser(getContext())).data.userLogin);
        }
    }

    @OnClick({R.id.profile, R.id.favourite, R.id.liked})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile:
                mProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                mFav.setTextColor(ContextCompat.getColor(getContext(), R.color.unselected_profile));
                mLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.unselected_profile));
                // Passing false for smooth scroll jumps straight to the page; the profile page is
                // not reloaded.
                nonSwipeableViewPager.setCurrentItem(0, false);
                break;
            case R.id.favourite:
                mProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.unselected_profile));
                mFav.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                mLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.unselected_profile));
                nonSwipeableViewPager.setCurrentItem(1, false);
                // reloadPage must follow setCurrentItem, because it reads getCurrentItem to build
                // its lookup tag.
                reloadPage();
                break;
            case R.id.liked:
                mProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.unselected_profile));
                mFav.setTextColor(ContextCompat.getColor(getContext(), R.color.unselected_profile));
                mLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                nonSwipeableViewPager.setCurrentItem(2, false);
                reloadPage();
                break;
        }
    }

    private void reloadPage() {
        // With a pager id of 7 and item 1, the tag is "android:switcher:7:1". If no fragment
        // carries that tag yet, f is null, both instanceof checks fail and nothing reloads.
        Fragment f = getChildFragmentManager().findFragmentByTag("android:switcher:" + nonSwipeableViewPager.getId() + ":" + nonSwipeableViewPager.getCurrentItem());
        // The fragment's type, not the position, decides which reload runs.
        if (f instanceof FavouriteFragment) {
            ((FavouriteFragment) f).getFav();
        }
        if (f instanceof LikesFragment) {
            ((LikesFragment) f).getLikes();
        }
    }

    /**
     * Both callbacks are empty, so any result delivered to this view is discarded.
     */
    @Override
    public void onSuccess(Object data, int apiType) {

    }

    @Override
    public void onError(String message, int apiType) {

    }
}
