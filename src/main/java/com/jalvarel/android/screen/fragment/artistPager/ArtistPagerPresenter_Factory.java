/*
 * Builds ArtistPagerPresenter for injection. get creates a new presenter on every call from the
 * context provider's current value. create wraps a provider, and newArtistPagerPresenter builds a
 * presenter directly from a given context.
 */
package com.jalvarel.android.screen.fragment.artistPager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistPagerPresenter_Factory implements Factory<ArtistPagerPresenter> {
  private final Provider<Context> contextProvider;

  public ArtistPagerPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArtistPagerPresenter get() {
    return new ArtistPagerPresenter(contextProvider.get());
  }

  public static ArtistPagerPresenter_Factory create(Provider<Context> contextProvider) {
    return new ArtistPagerPresenter_Factory(contextProvider);
  }

  public static ArtistPagerPresenter newArtistPagerPresenter(Context context) {
    return new ArtistPagerPresenter(context);
  }
}
