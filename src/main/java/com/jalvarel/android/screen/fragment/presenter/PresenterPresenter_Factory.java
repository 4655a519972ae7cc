/*
 * Supplies PresenterPresenter instances. get() draws a context and a login helper from its
 * providers and builds a new presenter on each call, and newPresenterPresenter does the same from
 * values passed in. It shares the presenter's package because that constructor is package-private.
 */
package com.jalvarel.android.screen.fragment.presenter;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterPresenter_Factory implements Factory<PresenterPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<LoginUtil> mLoginUtilProvider;

  public PresenterPresenter_Factory(
      Provider<Context> mContextProvider, Provider<LoginUtil> mLoginUtilProvider) {
    this.mContextProvider = mContextProvider;
    this.mLoginUtilProvider = mLoginUtilProvider;
  }

  @Override
  public PresenterPresenter get() {
    // Nothing is cached here, so every call yields a separate presenter.
    return new PresenterPresenter(mContextProvider.get(), mLoginUtilProvider.get());
  }

  public static PresenterPresenter_Factory create(
      Provider<Context> mContextProvider, Provider<LoginUtil> mLoginUtilProvider) {
    return new PresenterPresenter_Factory(mContextProvider, mLoginUtilProvider);
  }

  public static PresenterPresenter newPresenterPresenter(Context context, LoginUtil loginUtil) {
    return new PresenterPresenter(context, loginUtil);
  }
}
