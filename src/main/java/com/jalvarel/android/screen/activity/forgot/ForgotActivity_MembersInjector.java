/*
 * Sets ForgotActivity's package-visible mForgotPresenter field, which is why that field cannot be
 * private. injectMembers takes a presenter from the provider and passes it to the static setter,
 * which can also be called directly with a presenter already built.
 */
package com.jalvarel.android.screen.activity.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
  private final Provider<ForgotPresenter> mForgotPresenterProvider;

  public ForgotActivity_MembersInjector(Provider<ForgotPresenter> mForgotPresenterProvider) {
    this.mForgotPresenterProvider = mForgotPresenterProvider;
  }

  public static MembersInjector<ForgotActivity> create(
      Provider<ForgotPresenter> mForgotPresenterProvider) {
    return new ForgotActivity_MembersInjector(mForgotPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotActivity instance) {
    // A fresh provider lookup happens on every call; whether that yields a shared presenter
    // depends on the provider's binding.
    injectMForgotPresenter(instance, mForgotPresenterProvider.get());
  }

  public static void injectMForgotPresenter(ForgotActivity instance,
      ForgotPresenter mForgotPresenter) {
    instance.mForgotPresenter = mForgotPresenter;
  }
}
