/*
 * Builds NewsPresenter instances for injection: get() takes a Context and a LoginUtil from their
 * providers and passes them to the constructor, create() wraps the two providers, and
 * newNewsPresenter builds one straight from given values.
 */
package com.jalvarel.android.screen.fragment.news;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public NewsPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public NewsPresenter get() {
    // A new presenter, and with it a new Service, is made on every get() call.
    return new NewsPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static NewsPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new NewsPresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static NewsPresenter newNewsPresenter(Context context, LoginUtil loginUtil) {
    return new NewsPresenter(context, loginUtil);
  }
}
