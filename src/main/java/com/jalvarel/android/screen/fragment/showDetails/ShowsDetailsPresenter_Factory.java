/*
 * Builds ShowsDetailsPresenter instances from a context provider and a LoginUtil provider. Each
 * get() takes values from both providers and constructs a new presenter, so nothing is cached
 * here. The static helpers either wrap the providers in a factory or build a presenter directly
 * from given values.
 */
package com.jalvarel.android.screen.fragment.showDetails;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowsDetailsPresenter_Factory implements Factory<ShowsDetailsPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<LoginUtil> loginUtilProvider;

    public ShowsDetailsPresenter_Factory(
            Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
        this.contextProvider = contextProvider;
        this.loginUtilProvider = loginUtilProvider;
    }

    @Override
    public ShowsDetailsPresenter get() {
        return new ShowsDetailsPresenter(contextProvider.get(), loginUtilProvider.get());
    }

    /**
     * Only stores the two providers in a new factory.
     */
    public static ShowsDetailsPresenter_Factory create(
            Provider<Context> contextProvider, Provider<LoginUtil> loginUtilProvider) {
        return new ShowsDetailsPresenter_Factory(contextProvider, loginUtilProvider);
    }

    /**
     * Builds a presenter from the given values without providers. This works only from this
     * package, because the constructor is package-private.
     */
    public static ShowsDetailsPresenter newShowsDetailsPresenter(
            Context context, LoginUtil loginUtil) {
        return new ShowsDetailsPresenter(context, loginUtil);
    }
}
