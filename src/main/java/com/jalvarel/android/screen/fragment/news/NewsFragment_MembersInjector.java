/*
 * Fills a NewsFragment's injected fields: injectMembers takes a NewsPresenter and an ImageLoader
 * from their providers and writes each into the fragment through the static inject methods, which
 * can also be called on their own. Both fields must be package-visible for these direct
 * assignments to compile.
 */
package com.jalvarel.android.screen.fragment.news;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> newsPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsPresenter> newsPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.newsPresenterProvider = newsPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> newsPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new NewsFragment_MembersInjector(newsPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Each call takes a new value from its provider. The presenter is set before the image loader,
    // though neither assignment reads the other.
    injectNewsPresenter(instance, newsPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectNewsPresenter(
      NewsFragment instance, NewsPresenter newsPresenter) {
    // The fragment later hands this presenter to its base class and binds itself as the view, so
    // the field must be set before that step.
    instance.newsPresenter = newsPresenter;
  }

  public static void injectImageLoader(
      NewsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
