/*
 * Supplies NewsDetailPresenter instances from a Context provider and a LoginUtil provider. Every
 * get() builds a new presenter, and with it a new Service, so any reuse must come from the scope
 * that wraps this factory.
 */
package com.jalvarel.android.screen.fragment.news_detail;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public NewsDetailPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    // Both providers are read on each call, in constructor argument order.
    return new NewsDetailPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static NewsDetailPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new NewsDetailPresenter_Factory(contextProvider, loginUtilProvider);
  }

  /** Proxies {@link NewsDetailPresenter#NewsDetailPresenter(Context, LoginUtil)}. */
  public static NewsDetailPresenter newNewsDetailPresenter(Context context, LoginUtil loginUtil) {
    return new NewsDetailPresenter(context, loginUtil);
  }
}
