/*
 * Fills a ShowsFragment's two injected fields from their providers, the presenter first and then
 * the image loader. Each injectMembers call asks each provider for a value once, so whether the
 * fragment gets a shared or a fresh object depends on that provider. The static inject methods
 * each set one field and need no injector instance.
 */
package com.jalvarel.android.screen.fragment.shows;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowsFragment_MembersInjector implements MembersInjector<ShowsFragment> {
  private final Provider<ShowsPresenter> showsPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowsFragment_MembersInjector(
      Provider<ShowsPresenter> showsPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.showsPresenterProvider = showsPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ShowsFragment> create(
      Provider<ShowsPresenter> showsPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowsFragment_MembersInjector(showsPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ShowsFragment instance) {
    // Each get() runs before its assignment, so a provider that throws leaves the later field
    // unset.
    injectShowsPresenter(instance, showsPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectShowsPresenter(
      ShowsFragment instance, ShowsPresenter showsPresenter) {
    // Plain field write, so ShowsFragment.showsPresenter has to stay non-private and in this
    // package.
    instance.showsPresenter = showsPresenter;
  }

  public static void injectImageLoader(
      ShowsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
