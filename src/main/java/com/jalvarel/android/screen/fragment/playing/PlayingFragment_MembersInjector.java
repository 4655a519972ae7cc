/*
 * Dagger injector for PlayingFragment: injectMembers takes one instance from each of three
 * providers and writes them into the fragment's presenter, image loader and login helper fields.
 */
package com.jalvarel.android.screen.fragment.playing;

import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.util.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fragment's injected fields must be visible to this package, because they are assigned
 * directly.
 */
public final class PlayingFragment_MembersInjector implements MembersInjector<PlayingFragment> {
  private final Provider<PlayingPresenter> mPlayingPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public PlayingFragment_MembersInjector(
      Provider<PlayingPresenter> mPlayingPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.mPlayingPresenterProvider = mPlayingPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  public static MembersInjector<PlayingFragment> create(
      Provider<PlayingPresenter> mPlayingPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new PlayingFragment_MembersInjector(mPlayingPresenterProvider, imageLoaderProvider, loginUtilProvider);
  }

  @Override
  public void injectMembers(PlayingFragment instance) {
    // All three are set before initializePresenter and initializeView run, because
    // initializeDagger calls into this first and those methods use every field.
    injectMPlayingPresenter(instance, mPlayingPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  public static void injectMPlayingPresenter(PlayingFragment instance,
      PlayingPresenter mPlayingPresenter) {
    // The static setters can also be called on their own to fill a single field.
    instance.mPlayingPresenter = mPlayingPresenter;
  }

  public static void injectImageLoader(PlayingFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLoginUtil(PlayingFragment instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }
}
