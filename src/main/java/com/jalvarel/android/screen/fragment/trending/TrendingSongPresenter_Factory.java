/*
 * Supplies TrendingSongPresenter objects built from a provided Context. get() resolves the context
 * on each call and constructs a new presenter, while newTrendingSongPresenter takes a context the
 * caller already holds.
 */
package com.jalvarel.android.screen.fragment.trending;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingSongPresenter_Factory implements Factory<TrendingSongPresenter> {
  private final Provider<Context> contextProvider;

  public TrendingSongPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrendingSongPresenter get() {
    // Not cached: two get() calls give two distinct presenters.
    return new TrendingSongPresenter(contextProvider.get());
  }

  public static TrendingSongPresenter_Factory create(Provider<Context> contextProvider) {
    return new TrendingSongPresenter_Factory(contextProvider);
  }

  public static TrendingSongPresenter newTrendingSongPresenter(Context context) {
    return new TrendingSongPresenter(context);
  }
}
