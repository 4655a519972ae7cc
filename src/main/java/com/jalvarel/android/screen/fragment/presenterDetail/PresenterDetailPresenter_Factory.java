/*
 * Builds PresenterDetailPresenter for Dagger. get asks the context and login providers for values
 * on each call and passes them to the package-private constructor. create builds the factory from
 * providers, and newPresenterDetailPresenter builds the presenter from plain values.
 */
package com.jalvarel.android.screen.fragment.presenterDetail;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterDetailPresenter_Factory
    implements Factory<PresenterDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> mLoginUtilProvider;

  public PresenterDetailPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> mLoginUtilProvider) {
    this.contextProvider = contextProvider;
    this.mLoginUtilProvider = mLoginUtilProvider;
  }

  @Override
  public PresenterDetailPresenter get() {
    // Every get returns a new presenter; any reuse depends on the scope applied around this
    // factory.
    return new PresenterDetailPresenter(contextProvider.get(), mLoginUtilProvider.get());
  }

  public static PresenterDetailPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> mLoginUtilProvider) {
    return new PresenterDetailPresenter_Factory(contextProvider, mLoginUtilProvider);
  }

  /** Proxies {@link PresenterDetailPresenter#PresenterDetailPresenter(android.content.Context,
   * com.jalvarel.android.util.LoginUtil)}. */
  public static PresenterDetailPresenter newPresenterDetailPresenter(
      Context context, LoginUtil loginUtil) {
    return new PresenterDetailPresenter(context, loginUtil);
  }
}
