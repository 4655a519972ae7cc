/*
 * Signs in through each social provider's icon on LoginActivity. signIn clicks the icon, checks
 * which sign-in screen was started for a result and hands a result back through
 * ShadowActivity.receiveResult, which delivers it to onActivityResult. The result intents carry
 * the account as extras named by each sign-in screen's constants. On success the app signs in with
 * the station server and starts HomeActivity, and assertHomeAs reads the user the app stored
 * through LoginUtil; on failure it shows an error dialog or stays on login.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.activity.login.LoginActivity;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.stub.StationServer;
import com.twitter.sdk.android.core.TwitterLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Sign-in with Facebook, Google and Twitter, from LoginActivity's icons, with the sign-in screen's
 * result handed back as the real screens return it.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private StationServer server;
    private LoginUtil loginUtil;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = StationServer.start();
        // The app's preference helper, which holds the signed-in user.
        loginUtil = Jalvarel.getAppInstance(RuntimeEnvironment.getApplication()).getAppComponent().getPreferenceHelper();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks the icon, checks the sign-in screen it opens, and hands back its result.
     */
    private void signIn(int icon, Class<? extends Activity> screen, int resultCode, Intent account) {
        Run.click(login.findViewById(icon));
        // Taken first to get the intent that receiveResult matches to its request code.
        ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        // A start for a result is also in the plain started queue; taking it here leaves the queue
        // empty for assertHomeAs's wait.
        assertEquals(screen.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        shadowOf(login).receiveResult(opened.intent, resultCode, account);
    }

    private void assertHomeAs(String userLogin, String email) {
        // peek does not consume the intent, so the next line can still take it.
        Run.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(userLogin, loginUtil.getUser(login).data.userLogin);
        assertEquals(email, loginUtil.getUser(login).data.userEmail);
    }

    @Test
    public void facebookSignsInTheAccountItReturns() {
        signIn(R.id.ivFacebook, FacebookActivity.class, Activity.RESULT_OK, new Intent()
                .putExtra(FacebookActivity.EMAIL, "rana@radio.example")
                .putExtra(FacebookActivity.FIRST_NAME, "Rana")
                .putExtra(FacebookActivity.LAST_NAME, "Aziz"));
        // The login name joins the first and last names, "Rana" and "Aziz".
        assertHomeAs("Rana Aziz", "rana@radio.example");
    }

    @Test
    public void aCancelledFacebookSignInShowsItsError() {
        signIn(R.id.ivFacebook, FacebookActivity.class, Activity.RESULT_CANCELED, null);
        AccountsTest.awaitDialog(login.getString(R.string.error_facebook_login));
        assertFalse(loginUtil.isLoggedIn(login));
    }

    @Test
    public void googleSignsInTheAccountItReturnsAndAnExistingEmailIsThatAccount() {
        signIn(R.id.ivGoogle, SignInActivity.class, Activity.RESULT_OK, new Intent()
                .putExtra(SignInActivity.EMAIL, "listener@radio.example")
                .putExtra(SignInActivity.DISPLAY_NAME, "Listener"));
        // The server already has this email, so its account's login is used, not the display name.
        assertHomeAs("listener", "listener@radio.example");
    }

    @Test
    public void aCancelledGoogleSignInStaysOnLogin() {
        signIn(R.id.ivGoogle, SignInActivity.class, Activity.RESULT_CANCELED, null);
        // Runs one looper step so any reaction to the cancel has happened.
        Run.until(() -> true);
        // The sign-in screen's start was consumed by signIn, so any entry here would be a new
        // screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertFalse(loginUtil.isLoggedIn(login));
    }

    @Test
    public void twitterSignsInTheSessionsUserWithItsEmail() {
        signIn(R.id.ivTwitter, TwitterLoginActivity.class, Activity.RESULT_OK, new Intent()
                .putExtra(TwitterLoginActivity.USER_ID, 42L)
                .putExtra(TwitterLoginActivity.SCREEN_NAME, "samir_fm")
                .putExtra(TwitterLoginActivity.EMAIL, "samir@radio.example"));
        // The login is the Twitter screen name.
        assertHomeAs("samir_fm", "samir@radio.example");
    }
}
