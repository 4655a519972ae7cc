/*
 * Presenter for the profile screen with no calls of its own; its constructor takes the injected
 * context and login helper without keeping them.
 */
package com.jalvarel.android.screen.fragment.profile;

import android.content.Context;

import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class ProfilePresenter extends JalvarelPresenter<ProfileContract.ProfileView> implements ProfileContract.ProfilePresenter {

    @Inject
    ProfilePresenter(Context context, LoginUtil loginUtil) {
    }
}
