/*
 * Supplies UserProfilePresenter objects from a context provider and a login helper provider. get()
 * asks both providers on each call and builds a new presenter; create wraps the providers, and
 * newUserProfilePresenter builds one from values already in hand.
 */
package com.jalvarel.android.screen.fragment.user_profile;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public UserProfilePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Arguments go in constructor order, context first and login helper second.
    return new UserProfilePresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static UserProfilePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new UserProfilePresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static UserProfilePresenter newUserProfilePresenter(Context context,
      LoginUtil loginUtil) {
    return new UserProfilePresenter(context, loginUtil);
  }
}
