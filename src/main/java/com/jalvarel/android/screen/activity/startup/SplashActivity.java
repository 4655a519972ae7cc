/*
 * Start screen that waits on SplashPresenter's timer and then opens HomeActivity. The timer starts
 * in onResume and is cancelled in onStop, so leaving the screen early prevents navigation and
 * coming back restarts the full wait.
 */
package com.jalvarel.android.screen.activity.startup;

import android.content.Intent;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.base.JalvarelActivity;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class SplashActivity extends JalvarelActivity implements SplashContract.SplashView {

    @Inject
    LoginUtil mLoginUtil;

    @Inject
    SplashPresenter mSplashPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initComponents() {

    }

    @Override
    public void onSuccess(Object response, int apiCode) {

        if(mLoginUtil.isLoggedIn(this)){
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        }else {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        }

        // Finishes the splash after any running transition, so Back from the home screen does not
        // show it again.
        supportFinishAfterTransition();
    }

    /**
     * Left empty; SplashPresenter reports only through onSuccess.
     */
    @Override
    public void onError(String error, int apiCode) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mSplashPresenter.initThread();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSplashPresenter.stopThread();
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(this).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Needs mSplashPresenter already injected, so initializeDagger has to run first.
        jalvarelPresenter = mSplashPresenter;
        mSplashPresenter.setView(this);
    }
}
