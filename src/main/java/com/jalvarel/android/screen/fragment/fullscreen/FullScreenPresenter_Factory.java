/*
 * Creates FullScreenPresenter instances for the dependency graph from a Context provider, building
 * a new one on each get call.
 */
package com.jalvarel.android.screen.fragment.fullscreen;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenPresenter_Factory implements Factory<FullScreenPresenter> {
  private final Provider<Context> contextProvider;

  public FullScreenPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FullScreenPresenter get() {
    return new FullScreenPresenter(contextProvider.get());
  }

  public static FullScreenPresenter_Factory create(Provider<Context> contextProvider) {
    return new FullScreenPresenter_Factory(contextProvider);
  }

  /**
   * Builds a presenter directly from a Context already in hand, without a provider.
   */
  public static FullScreenPresenter newFullScreenPresenter(Context context) {
    return new FullScreenPresenter(context);
  }
}
