/*
 * Sets ContactActivity's package-visible mContactPresenter field, which is why that field cannot
 * be private. injectMembers takes a presenter from the provider and hands it to the static setter,
 * which callers can also use directly with a presenter they already hold.
 */
package com.jalvarel.android.screen.activity.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<ContactPresenter> mContactPresenterProvider;

  public ContactActivity_MembersInjector(Provider<ContactPresenter> mContactPresenterProvider) {
    this.mContactPresenterProvider = mContactPresenterProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<ContactPresenter> mContactPresenterProvider) {
    return new ContactActivity_MembersInjector(mContactPresenterProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    // The provider is asked on every call, so whether activities share a presenter depends on how
    // the provider is bound.
    injectMContactPresenter(instance, mContactPresenterProvider.get());
  }

  public static void injectMContactPresenter(ContactActivity instance,
      ContactPresenter mContactPresenter) {
    instance.mContactPresenter = mContactPresenter;
  }
}
