/*
 * Builds ForgotPresenter objects for dependency injection through its package-private constructor.
 * Each get call creates a new presenter, which in turn creates its own Service. The static method
 * builds one from values already in hand.
 */
package com.jalvarel.android.screen.activity.forgot;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPresenter_Factory implements Factory<ForgotPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> mLoginUtilProvider;

  public ForgotPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoginUtil> mLoginUtilProvider) {
    this.contextProvider = contextProvider;
    this.mLoginUtilProvider = mLoginUtilProvider;
  }

  @Override
  public ForgotPresenter get() {
    // Reads the Context and LoginUtil from their providers at call time, in constructor order.
    return new ForgotPresenter(contextProvider.get(), mLoginUtilProvider.get());
  }

  public static ForgotPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LoginUtil> mLoginUtilProvider) {
    return new ForgotPresenter_Factory(contextProvider, mLoginUtilProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static ForgotPresenter newForgotPresenter(Context context, LoginUtil loginUtil) {
    return new ForgotPresenter(context, loginUtil);
  }
}
