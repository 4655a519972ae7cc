/*
 * Fills TrendingSongs' two injected fields, the image loader and then the presenter, each from its
 * own provider on every injectMembers call. The static inject methods each assign one field and
 * work without an injector instance.
 */
package com.jalvarel.android.screen.fragment.trending;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingSongs_MembersInjector implements MembersInjector<TrendingSongs> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<TrendingSongPresenter> mSongPresenterProvider;

  public TrendingSongs_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TrendingSongPresenter> mSongPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mSongPresenterProvider = mSongPresenterProvider;
  }

  public static MembersInjector<TrendingSongs> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TrendingSongPresenter> mSongPresenterProvider) {
    return new TrendingSongs_MembersInjector(mImageLoaderProvider, mSongPresenterProvider);
  }

  @Override
  public void injectMembers(TrendingSongs instance) {
    // Each provider is queried just before its field is set, so a provider that throws leaves the
    // presenter field unset.
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMSongPresenter(instance, mSongPresenterProvider.get());
  }

  public static void injectMImageLoader(
      TrendingSongs instance, ImageLoader mImageLoader) {
    // Direct field write, so TrendingSongs.mImageLoader must stay non-private and in this package.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMSongPresenter(
      TrendingSongs instance, TrendingSongPresenter mSongPresenter) {
    instance.mSongPresenter = mSongPresenter;
  }
}
