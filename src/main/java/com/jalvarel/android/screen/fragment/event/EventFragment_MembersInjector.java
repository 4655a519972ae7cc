/*
 * Fills EventFragment's presenter and image loader fields from Dagger providers. injectMembers
 * asks each provider once per call, presenter first, then loader. The static inject methods write
 * the fields directly, so those fields must stay at least package-visible.
 */
package com.jalvarel.android.screen.fragment.event;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<EventPresenter> eventPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public EventFragment_MembersInjector(
      Provider<EventPresenter> eventPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.eventPresenterProvider = eventPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * This does the same as the constructor; it lets generated component code obtain an injector
   * without calling new.
   */
  public static MembersInjector<EventFragment> create(
      Provider<EventPresenter> eventPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new EventFragment_MembersInjector(eventPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    injectEventPresenter(instance, eventPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectEventPresenter(
      EventFragment instance, EventPresenter eventPresenter) {
    instance.eventPresenter = eventPresenter;
  }

  public static void injectImageLoader(EventFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
