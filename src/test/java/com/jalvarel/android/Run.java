/*
 * Holds the helpers all the tests share to drive the app on Robolectric's main looper. launch goes
 * from the launcher intent through SplashActivity to HomeActivity; shown and homeFragment find the
 * current screen inside HomeFragment's child container. until is the waiting loop the others build
 * on, and click and shown idle the looper so that posted work has run before the caller looks.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.activity.startup.SplashActivity;
import com.jalvarel.android.screen.fragment.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as Android would: from the launcher, letting the clock pass, and waiting for the
 * server's answers on the main looper.
 */
public final class Run {

    private Run() {
    }

    /**
     * Lets the app run until done, for 10 s at most: the main looper's clock moves on 20 ms a
     * step, for animations and layout passes.
     */
    public static void until(BooleanSupplier done) {
        // The deadline is wall-clock time, while each step moves the looper's clock 20 ms and also
        // sleeps 20 ms, so server answers arriving on other threads have real time to land; that
        // is at most about 500 steps.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The check comes after the idle, so even until(() -> true) runs one looper step.
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("The app did not get there in 10 s");
    }

    /**
     * Waits until the view shows a picture that was fetched, not one of the app's own resources.
     */
    public static void showsAFetchedPicture(View view) {
        // The null check comes first so shadowOf is never handed a missing drawable; -1 means the
        // drawable came from no resource.
        until(() -> ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == -1);
    }

    /**
     * The HTML the web view was handed. Handed as base64, as the view reads it whole; any other
     * data the view would read as a URL, cut at a '#' and decoding each '%'.
     */
    public static String html(WebView view) {
        org.robolectric.shadows.ShadowWebView.LoadData data = shadowOf(view).getLastLoadData();
        // Data loaded with any other encoding fails the test here.
        assertEquals("base64", data.encoding);
        return new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * The user leaves the screen, the screen turned off, and comes back to it.
     */
    public static void pauseAndResume(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        // Runs what onPause posted before resuming.
        shadowOf(Looper.getMainLooper()).idle();
        instrumentation.callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the app from its launcher intent, waits out the splash, and opens what it starts.
     */
    public static HomeActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the splash through create, start and resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Moves the looper's clock 3 s so the splash's delayed start of the next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Builds HomeActivity from the splash's own intent, so its extras come along.
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /**
     * Clicks as a user does: the click, then what it posts. ButterKnife's click listeners take no
     * click until the main looper has run what the last one posted.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static HomeFragment homeFragment(HomeActivity home) {
        // The cast fails if another fragment fills content_frame.
        return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * The screen HomeFragment shows in its container.
     */
    public static Fragment shown(HomeActivity home) {
        // Idles first so pending fragment transactions are committed; null when the container is
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        return homeFragment(home).getChildFragmentManager().findFragmentById(R.id.container);
    }
}
