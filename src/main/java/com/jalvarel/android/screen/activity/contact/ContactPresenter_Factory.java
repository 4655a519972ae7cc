/*
 * Builds ContactPresenter objects for dependency injection, reaching the package-private
 * constructor because it sits in the same package.
 */
package com.jalvarel.android.screen.activity.contact;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final Provider<Context> mContextProvider;

  public ContactPresenter_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ContactPresenter get() {
    // Each call builds a new presenter, reading the Context from its provider at that moment.
    return new ContactPresenter(mContextProvider.get());
  }

  public static ContactPresenter_Factory create(Provider<Context> mContextProvider) {
    return new ContactPresenter_Factory(mContextProvider);
  }

  /**
   * Builds a presenter from a Context already in hand, with no provider involved.
   */
  public static ContactPresenter newContactPresenter(Context context) {
    return new ContactPresenter(context);
  }
}
