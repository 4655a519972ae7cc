/*
 * Fills UserProfileFragment's two injected fields, the presenter and then the login helper, asking
 * each provider for a value on every injectMembers call. The static inject methods each set one
 * field directly and need no injector instance.
 */
package com.jalvarel.android.screen.fragment.user_profile;

import com.jalvarel.android.util.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<UserProfilePresenter> userProfilePresenterProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public UserProfileFragment_MembersInjector(
      Provider<UserProfilePresenter> userProfilePresenterProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.userProfilePresenterProvider = userProfilePresenterProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<UserProfilePresenter> userProfilePresenterProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new UserProfileFragment_MembersInjector(userProfilePresenterProvider, loginUtilProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // If the presenter provider throws, loginUtil is left unset.
    injectUserProfilePresenter(instance, userProfilePresenterProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  public static void injectUserProfilePresenter(
      UserProfileFragment instance, UserProfilePresenter userProfilePresenter) {
    // Direct field write, so UserProfileFragment.userProfilePresenter must stay non-private and in
    // this package.
    instance.userProfilePresenter = userProfilePresenter;
  }

  public static void injectLoginUtil(UserProfileFragment instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }
}
