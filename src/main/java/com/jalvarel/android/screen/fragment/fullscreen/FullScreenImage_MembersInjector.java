/*
 * Fills the activity's presenter and image loader fields from two providers once the activity
 * exists, so the component can inject it after the system creates it.
 */
package com.jalvarel.android.screen.fragment.fullscreen;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenImage_MembersInjector implements MembersInjector<FullScreenImage> {
  private final Provider<FullScreenPresenter> fullScreenPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public FullScreenImage_MembersInjector(
      Provider<FullScreenPresenter> fullScreenPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.fullScreenPresenterProvider = fullScreenPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<FullScreenImage> create(
      Provider<FullScreenPresenter> fullScreenPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new FullScreenImage_MembersInjector(fullScreenPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(FullScreenImage instance) {
    // The presenter is set first, then the loader. Each provider is asked once per call, so the
    // provider's scope decides whether instances are shared between activities.
    injectFullScreenPresenter(instance, fullScreenPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectFullScreenPresenter(
      FullScreenImage instance, FullScreenPresenter fullScreenPresenter) {
    // Direct field write, so fullScreenPresenter must stay non-private in the activity.
    instance.fullScreenPresenter = fullScreenPresenter;
  }

  public static void injectMImageLoader(FullScreenImage instance, ImageLoader mImageLoader) {
    // The same applies to mImageLoader, which initComponents uses to draw the image.
    instance.mImageLoader = mImageLoader;
  }
}
