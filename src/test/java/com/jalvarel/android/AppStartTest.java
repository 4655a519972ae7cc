/*
 * Robolectric tests of start-up. One follows the launcher intent through the splash to home and
 * its playing screen. The other checks that storage permission, once refused, is not requested
 * again on resume.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.activity.startup.SplashActivity;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeWithThePlayingScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent from the package manager resolves to SplashActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Moves the main looper's clock forward three seconds so anything the splash posted for
        // that span runs. By then the splash has started home and finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Idles the looper so fragment transactions posted during setup are done before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(content instanceof HomeFragment);
        // HomeFragment holds the playing screen in its own child container.
        assertTrue(content.getChildFragmentManager().findFragmentById(R.id.container) instanceof PlayingFragment);
    }

    @Test
    public void storageThatTheSystemRefusesWithoutAskingIsNotAskedForAgain() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // This is the request made during setup; its request code is passed back unchanged below.
        assertEquals(101, asked.requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, given for both requested permissions.
        home.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{-1, -1});
        Run.pauseAndResume(home);
        // assertSame shows that after pause and resume the last request is still the same object,
        // so no new request was made.
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
    }
}
