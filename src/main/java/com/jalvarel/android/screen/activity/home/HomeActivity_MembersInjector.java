/*
 * Dagger members injector for HomeActivity. It holds one Provider per @Inject field, and
 * injectMembers pulls a value from each and writes it straight into that field in the order
 * mLoginUtil, mHomePresenter, imageLoader. The static inject methods each do one write, and they
 * can reach the fields because the fields are package-private and share this package.
 */
package com.jalvarel.android.screen.activity.home;

import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.util.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<LoginUtil> mLoginUtilProvider;

  private final Provider<HomePresenter> mHomePresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeActivity_MembersInjector(
      Provider<LoginUtil> mLoginUtilProvider,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mLoginUtilProvider = mLoginUtilProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<LoginUtil> mLoginUtilProvider,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeActivity_MembersInjector(
        mLoginUtilProvider, mHomePresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each get may build a new instance or return a shared one, depending on how the binding is
    // scoped in the component.
    injectMLoginUtil(instance, mLoginUtilProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectMLoginUtil(HomeActivity instance, LoginUtil mLoginUtil) {
    instance.mLoginUtil = mLoginUtil;
  }

  public static void injectMHomePresenter(HomeActivity instance, HomePresenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }

  public static void injectImageLoader(HomeActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
