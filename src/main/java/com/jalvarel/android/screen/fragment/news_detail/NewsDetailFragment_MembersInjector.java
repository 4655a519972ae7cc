/*
 * Fills NewsDetailFragment's two injected fields, newsDetailPresenter and imageLoader, from the
 * providers given at construction. The writes go straight to the fields, which works because both
 * are package-private and this class shares their package.
 */
package com.jalvarel.android.screen.fragment.news_detail;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailFragment_MembersInjector
    implements MembersInjector<NewsDetailFragment> {
  private final Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NewsDetailFragment_MembersInjector(
      Provider<NewsDetailPresenter> newsDetailPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.newsDetailPresenterProvider = newsDetailPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<NewsDetailPresenter> newsDetailPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NewsDetailFragment_MembersInjector(
        newsDetailPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // Each call asks both providers again, so whether fragments share a presenter or loader
    // depends only on how those providers are scoped.
    injectNewsDetailPresenter(instance, newsDetailPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Lets a caller set one field directly with a ready value, without going through the providers.
   */
  public static void injectNewsDetailPresenter(
      NewsDetailFragment instance, NewsDetailPresenter newsDetailPresenter) {
    instance.newsDetailPresenter = newsDetailPresenter;
  }

  public static void injectImageLoader(NewsDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
