/*
 * Gives LoginActivity its LoginPresenter: the injector keeps a provider and, on each injectMembers
 * call, takes one presenter from it and stores it in the activity's mLoginPresenter field.
 */
package com.jalvarel.android.screen.activity.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter straight into the activity's field, so that field cannot be
 * private.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LoginActivity_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A new get() call is made on every injection, so the provider's scope decides whether two
    // activities share a presenter.
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  public static void injectMLoginPresenter(LoginActivity instance,
      LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }
}
