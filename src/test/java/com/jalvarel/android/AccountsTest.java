/*
 * Robolectric tests of the account screens against a StationServer started fresh for each test and
 * stopped after it, so accounts made in one test never reach the next. Each test fills fields with
 * type, presses buttons through Run, and waits for the dialogs and toasts that server answers
 * produce. It then checks both the screens and the session kept by the app's own LoginUtil. logIn
 * and awaitDialog are also used by other tests: logIn drives LoginActivity through a real login,
 * and page finds a ProfileFragment pager page by its tag.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.model.profile.Profile;
import com.jalvarel.android.screen.activity.forgot.ForgotActivity;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.activity.login.LoginActivity;
import com.jalvarel.android.screen.activity.register.RegisterActivity;
import com.jalvarel.android.screen.fragment.favouite.FavouriteFragment;
import com.jalvarel.android.screen.fragment.likes.LikesFragment;
import com.jalvarel.android.screen.fragment.profile.ProfileFragment;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.android.view.JalvarelTextInputLayout;
import com.jalvarel.android.view.NonSwipeableViewPager;
import com.jalvarel.stub.StationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Register, log in, forgot password, log out and the profile, from their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Started in setUp and stopped in tearDown. Tests seed and read its accounts through
     * account(name).
     */
    private StationServer server;
    private LoginUtil loginUtil;

    @Before
    public void setUp() {
        server = StationServer.start();
        // Taken from the app component, so the test reads the same preferences the screens write.
        loginUtil = Jalvarel.getAppInstance(RuntimeEnvironment.getApplication()).getAppComponent().getPreferenceHelper();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets the text directly, without key events, on the view with that id.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the message text of the latest shown dialog, or null while there is no dialog or it
     * has no android message view. awaitDialog polls it because server answers arrive
     * asynchronously.
     */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static void awaitDialog(String text) {
        // text.equals is used so that a null message simply keeps the wait going.
        Run.until(() -> text.equals(dialogMessage()));
    }

    /**
     * Logs the listener in from LoginActivity, and returns the activity it opens.
     */
    static Intent logIn(String user, String password) {
        // A fresh LoginActivity on each call, so intents started by earlier screens do not get in
        // the way.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.teUsername, user);
        type(login, R.id.tePassword, password);
        Run.click(login.findViewById(R.id.login));
        // peek is used so the wait does not consume the intent; get then takes and returns it.
        Run.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    static android.support.v4.app.Fragment page(ProfileFragment profile, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". So with
        // the container's id, position 1 gives the favourites page and position 2 the likes page.
        int pager = profile.getView().findViewById(R.id.container).getId();
        return profile.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
    }

    @Test
    public void registeringChecksTheFormThenCreatesTheAccountAndOkOpensLogin() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        // Each click checks the next field in turn: login id, email, password, then that the two
        // passwords match. Each assertion reads the newest toast.
        Run.click(register.findViewById(R.id.login));
        assertEquals("Please enter login id", ShadowToast.getTextOfLatestToast());
        type(register, R.id.teUsername, "newcomer");
        Run.click(register.findViewById(R.id.login));
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        type(register, R.id.teEmail, "newcomer@radio.example");
        Run.click(register.findViewById(R.id.login));
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        type(register, R.id.tePassword, "pw");
        type(register, R.id.teConfirmPassword, "other");
        Run.click(register.findViewById(R.id.login));
        assertEquals("Password & confirm password must be same", ShadowToast.getTextOfLatestToast());

        type(register, R.id.teConfirmPassword, "pw");
        Run.click(register.findViewById(R.id.login));
        // With every field valid, the request goes to the server, and its answer opens this
        // dialog.
        awaitDialog("Your account is created, please log in");
        // The success dialog's positive button starts LoginActivity.
        Run.click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // Same login with a different email. The server still holds the first account, so it
        // refuses.
        register = Robolectric.setupActivity(RegisterActivity.class);
        type(register, R.id.teUsername, "newcomer");
        type(register, R.id.teEmail, "again@radio.example");
        type(register, R.id.tePassword, "pw");
        type(register, R.id.teConfirmPassword, "pw");
        Run.click(register.findViewById(R.id.login));
        Run.until(() -> "That login is already taken".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginChecksItsFieldsAndAWrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Login shows its errors on the input layouts, not in toasts: first the username, then,
        // once that is filled, the password.
        Run.click(login.findViewById(R.id.login));
        assertEquals(login.getString(R.string.username_error), ((JalvarelTextInputLayout) login.findViewById(R.id.tlUsername)).getError());
        type(login, R.id.teUsername, "listener");
        Run.click(login.findViewById(R.id.login));
        assertEquals(login.getString(R.string.password_error), ((JalvarelTextInputLayout) login.findViewById(R.id.tlPassword)).getError());

        type(login, R.id.tePassword, "wrong");
        Run.click(login.findViewById(R.id.login));
        // The wrong password reaches the server, its message is shown, and the logged-in flag
        // stays unset.
        awaitDialog("Wrong user name or password");
        assertFalse(loginUtil.isLoggedIn(login));
    }

    @Test
    public void loginKeepsTheProfileAndTheDrawerShowsTheUserUntilLogout() {
        // A good login starts HomeActivity with the profile saved.
        Intent next = logIn("listener", "secret");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Profile user = loginUtil.getUser(RuntimeEnvironment.getApplication());
        assertEquals("listener", user.data.userLogin);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // While logged in, the drawer shows logout and hides login, and its header shows the login
        // name.
        assertNotNull(drawer.getMenu().findItem(R.id.logout));
        assertNull(drawer.getMenu().findItem(R.id.login));
        assertEquals("listener", ((TextView) drawer.getHeaderView(0).findViewById(R.id.profileName)).getText().toString());

        // Logout starts LoginActivity and clears both the kept profile and the user token.
        drawer.getMenu().performIdentifierAction(R.id.logout, 0);
        Intent loginAgain = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginAgain.getComponent().getClassName());
        assertNull(loginUtil.getUser(home));
        assertNull(loginUtil.getUserToken(home));

        // Skip after a logout goes back home, where the drawer offers login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginAgain).setup().get();
        Run.click(login.findViewById(R.id.skip));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The login screen finishes itself after starting home.
        assertTrue(login.isFinishing());
        // A fresh home with no session offers login in the drawer.
        home = Robolectric.setupActivity(HomeActivity.class);
        assertNotNull(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.login));
    }

    @Test
    public void forgotAndCreateAccountOpenTheirScreens() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Each link starts its own screen. getNextStartedActivity removes each intent from the
        // queue, so every check sees only the next one.
        Run.click(login.findViewById(R.id.tvForgot));
        assertEquals(ForgotActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        Run.click(login.findViewById(R.id.tvCreateAccount));
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // When login is opened directly rather than after a logout, skip starts nothing and only
        // finishes the screen.
        Run.click(login.findViewById(R.id.skip));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordChecksTheEmailAndShowsWhatTheServerSays() {
        ForgotActivity forgot = Robolectric.setupActivity(ForgotActivity.class);
        JalvarelTextInputLayout layout = forgot.findViewById(R.id.tlEmail);
        // An empty email sets the layout's error.
        Run.click(forgot.findViewById(R.id.bSubmit));
        assertEquals(forgot.getString(R.string.email_address_error), layout.getError());
        type(forgot, R.id.emailAddress, "not an email");
        // The error is cleared first, so the next assertion proves the invalid address sets it
        // again rather than the old error staying.
        layout.setError(null);
        Run.click(forgot.findViewById(R.id.bSubmit));
        assertEquals(forgot.getString(R.string.email_address_error), layout.getError());

        type(forgot, R.id.emailAddress, "listener@radio.example");
        // A valid address goes to the server. Its answer, for a known and then an unknown email,
        // is shown in a dialog.
        Run.click(forgot.findViewById(R.id.bSubmit));
        awaitDialog("A link to choose a new password was sent to listener@radio.example");
        ShadowDialog.getLatestDialog().dismiss();

        type(forgot, R.id.emailAddress, "nobody@radio.example");
        Run.click(forgot.findViewById(R.id.bSubmit));
        awaitDialog("No account has that email");
    }

    @Test
    public void theProfileShowsTheUserAndUpdatesIt() {
        Intent next = logIn("listener", "secret");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // The header picture opens the profile, which shows the login name and a pager with three
        // pages.
        Run.click(drawer.getHeaderView(0).findViewById(R.id.profileImage));
        ProfileFragment profile = (ProfileFragment) Run.shown(home);
        View view = profile.getView();
        assertEquals("listener", ((TextView) view.findViewById(R.id.name)).getText().toString());
        NonSwipeableViewPager pager = view.findViewById(R.id.container);
        assertEquals(3, pager.getAdapter().getCount());

        TextView email = view.findViewById(R.id.email);
        assertEquals("listener@radio.example", email.getText().toString());
        // The edit icon makes the phone field editable. The field with id title holds the
        // location, which is why "Beirut" is expected as the location below.
        Run.click(view.findViewById(R.id.edit_phone));
        assertTrue(view.findViewById(R.id.phone).isFocusable());
        ((TextView) view.findViewById(R.id.phone)).setText("0123");
        ((TextView) view.findViewById(R.id.title)).setText("Beirut");
        Run.click(view.findViewById(R.id.update));
        // The update is sent to the server and then written into the kept profile. Both are
        // awaited because they happen only after the request returns.
        Run.until(() -> "0123".equals(server.account("listener").phone));
        Run.until(() -> "0123".equals(loginUtil.getUser(home).data.phoneNumber));
        assertEquals("Beirut", server.account("listener").location);
        assertEquals("Beirut", loginUtil.getUser(home).data.location);
    }

    @Test
    public void withoutAStoredUserTheProfileUpdateGivesTheServersMessage() {
        // Launched with no login, so no profile is kept; the update then ends in the dialog
        // awaited below.
        HomeActivity home = Run.launch();
        Run.homeFragment(home).replace(new ProfileFragment());
        Run.click(Run.shown(home).getView().findViewById(R.id.update));
        awaitDialog("Please log in to continue");
    }

    @Test
    public void favouritesAndLikesLoadWhenPickedAndARowsCloseRemovesIt() {
        // The server account is seeded before login, so the lists fetched for this user hold one
        // favourite and two likes.
        server.account("listener").favourites.add("Tamally Maak");
        server.account("listener").likes.add("Ah W Noss");
        server.account("listener").likes.add("Ana Wa Laila");
        Intent next = logIn("listener", "secret");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Run.click(((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.profileImage));
        ProfileFragment profile = (ProfileFragment) Run.shown(home);
        View view = profile.getView();

        TextView favouriteTab = view.findViewById(R.id.favourite);
        // Picking a tab turns its text black and greys the profile tab. The favourites page at
        // position 1 then loads its single row.
        Run.click(favouriteTab);
        assertEquals(ContextCompat.getColor(home, R.color.colorBlack), favouriteTab.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(home, R.color.unselected_profile), ((TextView) view.findViewById(R.id.profile)).getCurrentTextColor());
        FavouriteFragment favourites = (FavouriteFragment) page(profile, 1);
        RecyclerView favouriteList = favourites.getView().findViewById(R.id.recycler);
        Run.until(() -> favouriteList.getAdapter() != null && favouriteList.getChildCount() == 1);

        // Likes are page 2. Closing the first row removes "Ah W Noss" from the list and from the
        // server, leaving "Ana Wa Laila" first.
        Run.click(view.findViewById(R.id.liked));
        LikesFragment likes = (LikesFragment) page(profile, 2);
        RecyclerView likeList = likes.getView().findViewById(R.id.recycler);
        Run.until(() -> likeList.getAdapter() != null && likeList.getChildCount() == 2);
        Run.click(likeList.getChildAt(0).findViewById(R.id.ic_close));
        Run.until(() -> likeList.getAdapter().getItemCount() == 1);
        assertEquals("Ana Wa Laila", ((TextView) likeList.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertFalse(server.account("listener").likes.contains("Ah W Noss"));
    }
}
