package com.jalvarel.android.screen.activity.home;

import android.content.Context;

import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

/**
 * Presenter for HomeActivity. It adds no behavior beyond JalvarelPresenter and is attached through
 * setView in initializePresenter.
 */
public class HomePresenter extends JalvarelPresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {

    @Inject
    HomePresenter(Context context, LoginUtil loginUtil) {
    }
}
