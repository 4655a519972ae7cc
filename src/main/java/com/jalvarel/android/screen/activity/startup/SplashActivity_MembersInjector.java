/*
 * Fills SplashActivity's two injected fields, the LoginUtil and the SplashPresenter, from their
 * providers. injectMembers takes one fresh value from each provider per call and writes them
 * through the static helpers, which assign the package-visible fields directly. Both fields must
 * be set before initializePresenter uses the presenter.
 */
package com.jalvarel.android.screen.activity.startup;

import com.jalvarel.android.util.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<LoginUtil> mLoginUtilProvider;

    private final Provider<SplashPresenter> mSplashPresenterProvider;

    public SplashActivity_MembersInjector(
            Provider<LoginUtil> mLoginUtilProvider,
            Provider<SplashPresenter> mSplashPresenterProvider) {
        this.mLoginUtilProvider = mLoginUtilProvider;
        this.mSplashPresenterProvider = mSplashPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<LoginUtil> mLoginUtilProvider,
            Provider<SplashPresenter> mSplashPresenterProvider) {
        return new SplashActivity_MembersInjector(mLoginUtilProvider, mSplashPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // LoginUtil is set before the presenter; neither assignment reads the other, so the order
        // has no effect here.
        injectMLoginUtil(instance, mLoginUtilProvider.get());
        injectMSplashPresenter(instance, mSplashPresenterProvider.get());
    }

    public static void injectMLoginUtil(
            SplashActivity instance, LoginUtil mLoginUtil) {
        instance.mLoginUtil = mLoginUtil;
    }

    public static void injectMSplashPresenter(
            SplashActivity instance, SplashPresenter mSplashPresenter) {
        instance.mSplashPresenter = mSplashPresenter;
    }
}
