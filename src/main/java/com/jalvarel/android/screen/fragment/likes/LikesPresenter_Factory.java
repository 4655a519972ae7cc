/*
 * Builds LikesPresenter instances for injection: get() takes a Context and a LoginUtil from their
 * providers on each call and passes them to the constructor. create() wraps the two providers, and
 * newLikesPresenter builds a presenter straight from given values.
 */
package com.jalvarel.android.screen.fragment.likes;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesPresenter_Factory implements Factory<LikesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public LikesPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public LikesPresenter get() {
    // Every call returns a new presenter with its own Service, because nothing is kept between
    // calls.
    return new LikesPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static LikesPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
    return new LikesPresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static LikesPresenter newLikesPresenter(Context context, LoginUtil loginUtil) {
    return new LikesPresenter(context, loginUtil);
  }
}
