/*
 * Fills the fragment's two injected fields. injectMembers takes one presenter and then one image
 * loader from its providers and assigns them straight to the package-private fields, which is why
 * it lives in the fragment's package. The static inject methods each set a single field from a
 * value the caller already holds.
 */
package com.jalvarel.android.screen.fragment.presenter;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFragment_MembersInjector
    implements MembersInjector<PresenterFragment> {
  private final Provider<PresenterPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PresenterFragment_MembersInjector(
      Provider<PresenterPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * create only wraps the providers, and nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<PresenterFragment> create(
      Provider<PresenterPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PresenterFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PresenterFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMPresenter(
      PresenterFragment instance, PresenterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMImageLoader(
      PresenterFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
