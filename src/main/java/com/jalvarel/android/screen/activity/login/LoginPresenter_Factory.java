/*
 * Creates LoginPresenter instances for Dagger from a Context and a LoginUtil. get pulls a value
 * from each provider and builds a new presenter every time. create wraps the two providers, and
 * newLoginPresenter builds a presenter directly from given values.
 */
package com.jalvarel.android.screen.activity.login;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public LoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public LoginPresenter get() {
    // Nothing is cached here: each call builds a new presenter with its own Service.
    return new LoginPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new LoginPresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static LoginPresenter newLoginPresenter(Context context, LoginUtil loginUtil) {
    return new LoginPresenter(context, loginUtil);
  }
}
