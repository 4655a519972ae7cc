/*
 * Sets the fragment's two @Inject fields through Dagger's MembersInjector interface. During
 * injectMembers each Provider is asked for an instance, and the result is written straight into
 * the package-visible field, so those fields cannot be private. The static inject methods set a
 * single field without a full injector.
 */
package com.jalvarel.android.screen.fragment.presenterDetail;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterDetailFragment_MembersInjector
    implements MembersInjector<PresenterDetailFragment> {
  private final Provider<PresenterDetailPresenter> mPresenterPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PresenterDetailFragment_MembersInjector(
      Provider<PresenterDetailPresenter> mPresenterPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterPresenterProvider = mPresenterPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(PresenterDetailFragment instance) {
    // Each injectMembers call asks the providers again, so whether the fragment gets a shared or a
    // new instance depends on their scope.
    injectMPresenterPresenter(instance, mPresenterPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static MembersInjector<PresenterDetailFragment> create(
      Provider<PresenterDetailPresenter> mPresenterPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PresenterDetailFragment_MembersInjector(
        mPresenterPresenterProvider, mImageLoaderProvider);
  }

  public static void injectMPresenterPresenter(
      PresenterDetailFragment instance,
      PresenterDetailPresenter mPresenterPresenter) {
    instance.mPresenterPresenter = mPresenterPresenter;
  }

  public static void injectMImageLoader(
      PresenterDetailFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
