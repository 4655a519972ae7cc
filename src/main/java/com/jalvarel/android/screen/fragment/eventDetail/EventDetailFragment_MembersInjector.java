/*
 * Fills EventDetailFragment's presenter and image loader fields from Dagger providers.
 * injectMembers asks each provider once per call, presenter first, then loader. The static inject
 * methods assign the fields directly, so those fields must stay at least package-visible. The
 * constructor and create build the same injector.
 */
package com.jalvarel.android.screen.fragment.eventDetail;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<EventDetailPresenter> eventDetailPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public EventDetailFragment_MembersInjector(
      Provider<EventDetailPresenter> eventDetailPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.eventDetailPresenterProvider = eventDetailPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EventDetailFragment> create(
      Provider<EventDetailPresenter> eventDetailPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // This gives the same result as calling the constructor, so generated component code can
    // obtain the injector without new.
    return new EventDetailFragment_MembersInjector(eventDetailPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    // The presenter must be in place before initializePresenter hands it to the base class and
    // calls setView on it.
    injectEventDetailPresenter(instance, eventDetailPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectEventDetailPresenter(EventDetailFragment instance,
      EventDetailPresenter eventDetailPresenter) {
    instance.eventDetailPresenter = eventDetailPresenter;
  }

  public static void injectImageLoader(EventDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
