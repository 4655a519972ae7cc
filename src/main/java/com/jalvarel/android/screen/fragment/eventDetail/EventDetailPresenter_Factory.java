/*
 * Builds EventDetailPresenter instances for Dagger. get() asks both providers on each call and
 * passes their values to the package-private constructor, so every call yields a new presenter
 * with its own Service. newEventDetailPresenter does the same from values the caller already
 * holds.
 */
package com.jalvarel.android.screen.fragment.eventDetail;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailPresenter_Factory implements Factory<EventDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public EventDetailPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public EventDetailPresenter get() {
    // Each call builds a new presenter instead of reusing a cached one.
    return new EventDetailPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static EventDetailPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new EventDetailPresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static EventDetailPresenter newEventDetailPresenter(
      Context context, LoginUtil loginUtil) {
    return new EventDetailPresenter(context, loginUtil);
  }
}
