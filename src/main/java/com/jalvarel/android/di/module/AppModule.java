/*
 * Declares four singleton bindings that all draw on the Jalvarel instance passed in, so anything
 * injected with Context gets the application rather than an activity.
 */
package com.jalvarel.android.di.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings: the application context, LoginUtil, Glide and ImageLoader.
 */
@Module
public class AppModule {

    private final Jalvarel application;

    public AppModule(Jalvarel application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    LoginUtil provideAppPreferences() {
        // One LoginUtil per component, shared by every injection point.
        return new LoginUtil();
    }

    @Provides
    @Singleton
    Glide provideGlide() {
        // Glide.get returns Glide's one process-wide instance for that context's application.
        return Glide.get(application);
    }

    @Provides
    @Singleton
    ImageLoader provideImageLoader() {
        return new ImageLoader(application);
    }
}
