/*
 * Fills a ChatFragment's injected fields from three providers. injectMembers calls get() on each
 * provider in turn and writes the result straight into the fragment's fields. That works only
 * because those fields are package-visible in ChatFragment and not private. create builds an
 * injector from the three providers.
 */
package com.jalvarel.android.screen.fragment.chat;

import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.util.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
    private final Provider<ChatPresenter> chatPresenterProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<LoginUtil> loginUtilProvider;

    public ChatFragment_MembersInjector(
            Provider<ChatPresenter> chatPresenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<LoginUtil> loginUtilProvider) {
        this.chatPresenterProvider = chatPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.loginUtilProvider = loginUtilProvider;
    }

    public static MembersInjector<ChatFragment> create(
            Provider<ChatPresenter> chatPresenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<LoginUtil> loginUtilProvider) {
        return new ChatFragment_MembersInjector(
                chatPresenterProvider, imageLoaderProvider, loginUtilProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // Each call takes a value from its provider's get(); whether that value is a new object
        // depends on how the provider is bound.
        injectChatPresenter(instance, chatPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectLoginUtil(instance, loginUtilProvider.get());
    }

    /**
     * Each static setter writes one field, so one dependency can be set without the others.
     */
    public static void injectChatPresenter(
            ChatFragment instance, ChatPresenter chatPresenter) {
        instance.chatPresenter = chatPresenter;
    }

    public static void injectImageLoader(
            ChatFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectLoginUtil(ChatFragment instance, LoginUtil loginUtil) {
        instance.loginUtil = loginUtil;
    }
}
