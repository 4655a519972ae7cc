/*
 * Builds ChatPresenter instances for injection. get() takes a Context and a LoginUtil from its
 * providers and calls the constructor, so each call yields a new presenter with its own Service.
 * create wraps two providers, and newChatPresenter builds a presenter from plain values.
 */
package com.jalvarel.android.screen.fragment.chat;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LoginUtil> loginUtilProvider;

  public ChatPresenter_Factory(Provider<Context> contextProvider,Provider<LoginUtil> loginUtilProvider) {
    this.contextProvider = contextProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public ChatPresenter get() {
    return new ChatPresenter(contextProvider.get(), loginUtilProvider.get());
  }

  public static ChatPresenter_Factory create(Provider<Context> contextProvider,Provider<LoginUtil> loginUtilProvider) {
    return new ChatPresenter_Factory(contextProvider, loginUtilProvider);
  }

  public static ChatPresenter newChatPresenter(Context context, LoginUtil loginUtil) {
    return new ChatPresenter(context, loginUtil);
  }
}
