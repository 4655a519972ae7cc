/*
 * Sets the fragment's presenter field from a provider, so the app component can fill it after the
 * fragment is created.
 */
package com.jalvarel.android.screen.fragment.favouite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  private final Provider<FavouritePresenter> favouritePresenterProvider;

  public FavouriteFragment_MembersInjector(
      Provider<FavouritePresenter> favouritePresenterProvider) {
    this.favouritePresenterProvider = favouritePresenterProvider;
  }

  public static MembersInjector<FavouriteFragment> create(
      Provider<FavouritePresenter> favouritePresenterProvider) {
    return new FavouriteFragment_MembersInjector(favouritePresenterProvider);
  }

  @Override
  public void injectMembers(FavouriteFragment instance) {
    // Asks the provider for a presenter on each call, so whether fragments share one depends on
    // the provider's scope.
    injectFavouritePresenter(instance, favouritePresenterProvider.get());
  }

  public static void injectFavouritePresenter(
      FavouriteFragment instance, FavouritePresenter favouritePresenter) {
    // Writes the field directly, which is why it cannot be private.
    instance.favouritePresenter = favouritePresenter;
  }
}
