/*
 * Sets ProfileFragment's presenter and LoginUtil fields through Dagger's MembersInjector
 * interface. On every injectMembers call it asks each provider for a value and assigns it to the
 * package-visible field. The static inject methods set one field each and can be used on their
 * own.
 */
package com.jalvarel.android.screen.fragment.profile;

import com.jalvarel.android.util.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector
    implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> profilePresenterProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // initializeView reads loginUtil, so injection has to finish before the view is set up.
    injectProfilePresenter(instance, profilePresenterProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new ProfileFragment_MembersInjector(profilePresenterProvider, loginUtilProvider);
  }

  public static void injectProfilePresenter(
      ProfileFragment instance, ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }

  public static void injectLoginUtil(
      ProfileFragment instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }
}
