/*
 * Fills RegisterActivity's injected presenter field: injectMembers asks the provider for a
 * presenter on each call and assigns it through the static helper, which writes the
 * package-visible field directly, so that field must stay non-private.
 */
package com.jalvarel.android.screen.activity.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mRegisterPresenterProvider) {
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new RegisterActivity_MembersInjector(mRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectMRegisterPresenter(instance, mRegisterPresenterProvider.get());
  }

  public static void injectMRegisterPresenter(RegisterActivity instance,
      RegisterPresenter mRegisterPresenter) {
    instance.mRegisterPresenter = mRegisterPresenter;
  }
}
