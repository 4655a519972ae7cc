/*
 * Creates SplashPresenter instances. get() takes a Context from the provider and builds a new
 * presenter each time, each with its own Handler and timer, and newSplashPresenter does the same
 * from a given Context.
 */
package com.jalvarel.android.screen.activity.startup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> mContextProvider;

  public SplashPresenter_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SplashPresenter get() {
    return new SplashPresenter(mContextProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<Context> mContextProvider) {
    return new SplashPresenter_Factory(mContextProvider);
  }

  /** Proxies {@link SplashPresenter#SplashPresenter(Context)}. */
  public static SplashPresenter newSplashPresenter(Context mContext) {
    return new SplashPresenter(mContext);
  }
}
