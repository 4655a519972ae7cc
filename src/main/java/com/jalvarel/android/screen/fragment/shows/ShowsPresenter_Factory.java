/*
 * Builds ShowsPresenter objects for injection. get() asks both providers for values on each call
 * and passes them to the package-private constructor. create wraps the providers in a factory, and
 * newShowsPresenter builds a presenter straight from values the caller already holds.
 */
package com.jalvarel.android.screen.fragment.shows;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowsPresenter_Factory implements Factory<ShowsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public ShowsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public ShowsPresenter get() {
    // No caching here: each call builds a new presenter and so a new Service.
    return new ShowsPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static ShowsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new ShowsPresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static ShowsPresenter newShowsPresenter(Context context, LoginUtil loginUtil) {
    return new ShowsPresenter(context, loginUtil);
  }
}
