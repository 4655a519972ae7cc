/*
 * Supplies PlayingPresenter instances to the injector. get() asks each stored provider for a
 * context and a login helper and builds a new presenter on every call. newPlayingPresenter builds
 * one from values passed in directly. The factory sits in the presenter's package because the
 * presenter's constructor is package-private.
 */
package com.jalvarel.android.screen.fragment.playing;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayingPresenter_Factory implements Factory<PlayingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public PlayingPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public PlayingPresenter get() {
    // Nothing is cached, so two calls give two separate presenters.
    return new PlayingPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static PlayingPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new PlayingPresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static PlayingPresenter newPlayingPresenter(Context context, LoginUtil loginUtil) {
    return new PlayingPresenter(context, loginUtil);
  }
}
