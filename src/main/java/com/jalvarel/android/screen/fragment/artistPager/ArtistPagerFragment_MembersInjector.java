/*
 * Fills ArtistPagerFragment's injected fields from providers. injectMembers fetches one image
 * loader and one presenter and writes them into the fragment's package-visible fields, image
 * loader first. The static inject methods make the same assignments with values obtained
 * elsewhere. Whether each value is new or shared depends on the providers passed in.
 */
package com.jalvarel.android.screen.fragment.artistPager;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistPagerFragment_MembersInjector
    implements MembersInjector<ArtistPagerFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ArtistPagerPresenter> artistPagerPresenterProvider;

  public ArtistPagerFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ArtistPagerPresenter> artistPagerPresenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.artistPagerPresenterProvider = artistPagerPresenterProvider;
  }

  public static MembersInjector<ArtistPagerFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ArtistPagerPresenter> artistPagerPresenterProvider) {
    return new ArtistPagerFragment_MembersInjector(
        imageLoaderProvider, artistPagerPresenterProvider);
  }

  @Override
  public void injectMembers(ArtistPagerFragment instance) {
    // Each call fetches again from the providers, so a fragment injected twice gets whatever they
    // return the second time.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectArtistPagerPresenter(instance, artistPagerPresenterProvider.get());
  }

  public static void injectImageLoader(ArtistPagerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectArtistPagerPresenter(
      ArtistPagerFragment instance, ArtistPagerPresenter artistPagerPresenter) {
    instance.artistPagerPresenter = artistPagerPresenter;
  }
}
