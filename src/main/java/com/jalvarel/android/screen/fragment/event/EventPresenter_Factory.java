/*
 * Builds EventPresenter instances for Dagger. get() asks both providers on each call and passes
 * their values to the package-private constructor, so each call yields a new presenter.
 * newEventPresenter skips the providers for callers that already hold a context and login util.
 */
package com.jalvarel.android.screen.fragment.event;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public EventPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public EventPresenter get() {
    // A new presenter, and with it a new Service, is created on every call.
    return new EventPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static EventPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new EventPresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static EventPresenter newEventPresenter(Context context, LoginUtil loginUtil) {
    return new EventPresenter(context, loginUtil);
  }
}
