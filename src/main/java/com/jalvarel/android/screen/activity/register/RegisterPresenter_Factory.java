/*
 * Creates RegisterPresenter instances for Dagger. get() pulls a Context and a LoginUtil from their
 * providers on every call and builds a new presenter, while newRegisterPresenter builds one from
 * values already at hand.
 */
package com.jalvarel.android.screen.activity.register;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public RegisterPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Each call yields a separate presenter, so any sharing has to come from whatever provider
    // wraps this factory.
    return new RegisterPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new RegisterPresenter_Factory(contextProvider, loginUtilProvider);
  }

  /** Proxies {@link RegisterPresenter#RegisterPresenter(Context, LoginUtil)}. */
  public static RegisterPresenter newRegisterPresenter(Context context, LoginUtil loginUtil) {
    return new RegisterPresenter(context, loginUtil);
  }
}
