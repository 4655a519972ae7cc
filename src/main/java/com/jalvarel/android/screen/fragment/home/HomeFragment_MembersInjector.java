/*
 * Sets HomeFragment's presenter and image-loader fields from two providers. create wraps the
 * providers in an injector. injectMembers takes one value from each provider on every call and
 * passes it to the static setters, which assign the fragment's package-visible fields directly, so
 * those fields cannot be private.
 */
package com.jalvarel.android.screen.fragment.home;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mHomePresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> mHomePresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mHomePresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new HomeFragment_MembersInjector(mHomePresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter is set before the image loader. Each call runs get() again, so the provider
    // decides whether instances are shared.
    injectMHomePresenter(instance, mHomePresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMHomePresenter(HomeFragment instance, HomePresenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }

  public static void injectMImageLoader(HomeFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
