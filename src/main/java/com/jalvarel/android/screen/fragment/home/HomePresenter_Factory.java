/*
 * Builds HomePresenter instances for injection: get() takes a Context and a LoginUtil from their
 * providers and passes them to the constructor, create() wraps the two providers, and
 * newHomePresenter builds one straight from given values.
 */
package com.jalvarel.android.screen.fragment.home;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public HomePresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public HomePresenter get() {
    // Nothing is cached here, so every get() call makes a new presenter and, with it, a new
    // Service.
    return new HomePresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new HomePresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static HomePresenter newHomePresenter(Context context, LoginUtil loginUtil) {
    return new HomePresenter(context, loginUtil);
  }
}
