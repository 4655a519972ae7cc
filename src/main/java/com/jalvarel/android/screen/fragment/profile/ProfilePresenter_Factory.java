/*
 * Builds ProfilePresenter for Dagger by asking the context and login providers for values on each
 * get and passing them to the package-private constructor. create wraps providers, while
 * newProfilePresenter takes plain values. Every get yields a new presenter, so any sharing depends
 * on the scope applied around this factory.
 */
package com.jalvarel.android.screen.fragment.profile;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory
    implements Factory<ProfilePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public ProfilePresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public ProfilePresenter get() {
    return new ProfilePresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new ProfilePresenter_Factory(contextProvider, loginUtilProvider);
  }

  /** Proxies {@link ProfilePresenter#ProfilePresenter(android.content.Context,
   * com.jalvarel.android.util.LoginUtil)}. */
  public static ProfilePresenter newProfilePresenter(
      Context context, LoginUtil loginUtil) {
    return new ProfilePresenter(context, loginUtil);
  }
}
