/*
 * Fills the fragment's two injected fields, the presenter and the image loader, from their
 * providers. injectMembers takes one value from each provider and writes it straight into the
 * field. Because of these direct writes from the same package, those fields must not be private in
 * the fragment.
 */
package com.jalvarel.android.screen.fragment.showDetails;

import com.jalvarel.android.di.module.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowsDetailsFragment_MembersInjector implements MembersInjector<ShowsDetailsFragment> {
    private final Provider<ShowsDetailsPresenter> showsDetailsPresenterProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public ShowsDetailsFragment_MembersInjector(
            Provider<ShowsDetailsPresenter> showsDetailsPresenterProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.showsDetailsPresenterProvider = showsDetailsPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Only wraps the two providers in a new injector.
     */
    public static MembersInjector<ShowsDetailsFragment> create(
            Provider<ShowsDetailsPresenter> showsDetailsPresenterProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ShowsDetailsFragment_MembersInjector(
                showsDetailsPresenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(ShowsDetailsFragment instance) {
        // The presenter is set before the image loader. Each call asks the providers again, so
        // injecting twice asks for new values.
        injectShowsDetailsPresenter(instance, showsDetailsPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Static setters like this one let a single field be filled without building an injector.
     */
    public static void injectShowsDetailsPresenter(
            ShowsDetailsFragment instance, ShowsDetailsPresenter showsDetailsPresenter) {
        instance.showsDetailsPresenter = showsDetailsPresenter;
    }

    public static void injectImageLoader(ShowsDetailsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
