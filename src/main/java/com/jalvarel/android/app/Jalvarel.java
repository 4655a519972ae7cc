/*
 * Holds the process-wide Application, created before any activity, which builds the Dagger
 * AppComponent in onCreate and exposes both itself and the component to the rest of the app.
 */
package com.jalvarel.android.app;

import android.app.Application;
import android.content.Context;

import com.jalvarel.android.di.component.AppComponent;
import com.jalvarel.android.di.component.DaggerAppComponent;
import com.jalvarel.android.di.module.AppModule;

/**
 * The application: builds the one AppComponent that every screen injects itself through.
 */
public class Jalvarel extends Application {

    /**
     * Set in onCreate, so getInstance returns null if called before that runs.
     */
    private static Jalvarel instance;
    private AppComponent appComponent;

    public static Jalvarel getAppInstance(Context context) {
        // The cast only works when the manifest names this class as the application.
        return (Jalvarel) context.getApplicationContext();
    }

    /**
     * For code that has no Context of its own, such as network.Service reading the Last.fm key.
     */
    public static Jalvarel getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        appComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
