/*
 * Creates FavouritePresenter instances for the dependency graph, pulling a Context and a LoginUtil
 * from providers each time get is called.
 */
package com.jalvarel.android.screen.fragment.favouite;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritePresenter_Factory implements Factory<FavouritePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public FavouritePresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public FavouritePresenter get() {
    // Every get builds a new presenter with fresh provider values; this class caches nothing.
    return new FavouritePresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static FavouritePresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new FavouritePresenter_Factory(contextProvider, loginUtilProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the providers.
   */
  public static FavouritePresenter newFavouritePresenter(Context context, LoginUtil loginUtil) {
    return new FavouritePresenter(context, loginUtil);
  }
}
