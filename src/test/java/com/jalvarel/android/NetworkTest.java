/*
 * Drives the login, register, favourite, news, playing and show-details presenters, built through
 * their _Factory classes, against a StationServer started fresh per test. Each presenter gets a
 * view made by the shared Recorder, which keeps successes, errors and the last answer.
 * recorder.await(n) is given the total number of answers so far, so targets count every earlier
 * call in the same test, including logins. The LoginUtil from the app component holds the token
 * that later requests carry, and tests check both the recorded answers and the server's own state.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.model.SongInfo.SongInfo;
import com.jalvarel.android.model.favnlike.Favourites;
import com.jalvarel.android.model.login.LoginRequest;
import com.jalvarel.android.model.news.NewsResponse;
import com.jalvarel.android.model.register.RegisterRequest;
import com.jalvarel.android.model.register.RegisterResponse;
import com.jalvarel.android.screen.activity.login.LoginContract;
import com.jalvarel.android.screen.activity.login.LoginPresenter;
import com.jalvarel.android.screen.activity.login.LoginPresenter_Factory;
import com.jalvarel.android.screen.activity.register.RegisterContract;
import com.jalvarel.android.screen.activity.register.RegisterPresenter;
import com.jalvarel.android.screen.activity.register.RegisterPresenter_Factory;
import com.jalvarel.android.screen.fragment.favouite.FavouriteContract;
import com.jalvarel.android.screen.fragment.favouite.FavouritePresenter;
import com.jalvarel.android.screen.fragment.favouite.FavouritePresenter_Factory;
import com.jalvarel.android.screen.fragment.news.NewsContract;
import com.jalvarel.android.screen.fragment.news.NewsPresenter_Factory;
import com.jalvarel.android.screen.fragment.news.NewsPresenter;
import com.jalvarel.android.screen.fragment.playing.PlayingContract;
import com.jalvarel.android.screen.fragment.playing.PlayingPresenter;
import com.jalvarel.android.screen.fragment.playing.PlayingPresenter_Factory;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsContract;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsPresenter;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsPresenter_Factory;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.stub.StationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The presenters, through network.Service, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private StationServer server;
    private Context context;
    private LoginUtil loginUtil;
    /**
     * One recorder serves every presenter in a test, so its answer and error lists only grow
     * during that test.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        server = StationServer.start();
        context = RuntimeEnvironment.getApplication();
        // Same LoginUtil the presenters receive, so a stored token is visible here and to every
        // later presenter.
        loginUtil = Jalvarel.getAppInstance(context).getAppComponent().getPreferenceHelper();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LoginPresenter login(String user, String password) {
        LoginPresenter presenter = LoginPresenter_Factory.newLoginPresenter(context, loginUtil);
        presenter.setView(recorder.view(LoginContract.LoginView.class));
        LoginRequest request = new LoginRequest();
        request.userLogin = user;
        request.userPassword = password;
        presenter.onLoginAction(request, 1);
        // Waits for one more answer than already recorded, so the helper works at any point in a
        // test.
        recorder.await(recorder.answers + 1);
        return presenter;
    }

    @Test
    public void loginKeepsTheTokenAndAWrongPasswordGivesTheServersMessage() {
        // A wrong password records the server's error and stores no token.
        login("listener", "wrong");
        assertEquals("Wrong user name or password", recorder.errors.get(0));
        assertNull(loginUtil.getUserToken(context));

        login("listener", "secret");
        assertTrue(loginUtil.isLoggedIn(context));
        // Only the second login succeeded, so exactly one success is recorded.
        assertEquals(1, recorder.successes.size());
        assertTrue(loginUtil.getUserToken(context).length() > 0);
    }

    @Test
    public void registeringATakenLoginGivesTheServersMessage() {
        RegisterPresenter presenter = RegisterPresenter_Factory.newRegisterPresenter(context, loginUtil);
        presenter.setView(recorder.view(RegisterContract.RegisterView.class));
        RegisterRequest request = new RegisterRequest();
        request.userLogin = "newcomer";
        request.userEmail = "newcomer@radio.example";
        request.userPassword = "pw";
        presenter.registerAccount(request, 1);
        recorder.await(1);
        // The first registration succeeds with the server's message.
        assertEquals("Your account is created, please log in", ((RegisterResponse) recorder.last()).data);

        // Same login with another email is refused for the login alone.
        request.userEmail = "other@radio.example";
        presenter.registerAccount(request, 1);
        recorder.await(2);
        // The only error so far, since the first call succeeded.
        assertEquals("That login is already taken", recorder.errors.get(0));
    }

    @Test
    public void aFavouriteTogglesOnTheServer() {
        login("listener", "secret");
        FavouritePresenter presenter = FavouritePresenter_Factory.newFavouritePresenter(context, loginUtil);
        presenter.setView(recorder.view(FavouriteContract.FavouriteView.class));
        // The login was answer 1, so this toggle is answer 2 and the list is answer 3.
        presenter.addToFav("Tamally Maak", 2);
        recorder.await(2);
        presenter.getFavourites(3);
        recorder.await(3);
        assertEquals("Tamally Maak", ((Favourites) recorder.last()).data.get(0).postTitle);

        // Toggling the same title again removes it; the toggle and list are answers 4 and 5.
        presenter.addToFav("Tamally Maak", 2);
        recorder.await(4);
        presenter.getFavourites(3);
        recorder.await(5);
        assertTrue(((Favourites) recorder.last()).data.isEmpty());
        // The server's record is checked too, not just the list the presenter reported.
        assertTrue(server.account("listener").favourites.isEmpty());
    }

    @Test
    public void aListWithoutLoginGivesTheServersMessage() {
        FavouritePresenter presenter = FavouritePresenter_Factory.newFavouritePresenter(context, loginUtil);
        presenter.setView(recorder.view(FavouriteContract.FavouriteView.class));
        // Without a login no token goes out, and the server's refusal text reaches the view as an
        // error.
        presenter.getFavourites(3);
        recorder.await(1);
        assertEquals("Please log in to continue", recorder.errors.get(0));
    }

    @Test
    public void newsComeByPagesWithoutTheVideoNews() {
        NewsPresenter presenter = NewsPresenter_Factory.newNewsPresenter(context, loginUtil);
        presenter.setView(recorder.view(NewsContract.NewsView.class));
        // Page 1 of size 10 is full; page 2 holds the two remaining items; page 3 answers with an
        // empty list rather than an error.
        presenter.getNews(10, 1, true, 1);
        recorder.await(1);
        assertEquals(10, ((List<?>) recorder.last()).size());
        presenter.getNews(10, 2, false, 1);
        recorder.await(2);
        List<NewsResponse> second = recorder.last();
        assertEquals(2, second.size());
        assertEquals("Concert tickets giveaway", second.get(1).title.rendered);
        presenter.getNews(10, 3, false, 1);
        recorder.await(3);
        assertTrue(((List<?>) recorder.last()).isEmpty());
    }

    @Test
    public void anArtistLastFmKnowsComesWithPicturesAndAnUnknownOneIsAnError() {
        PlayingPresenter presenter = PlayingPresenter_Factory.newPlayingPresenter(context, loginUtil);
        presenter.setView(recorder.view(PlayingContract.PlayingView.class));
        presenter.getSongInfo("Fairuz", 1);
        recorder.await(1);
        SongInfo info = recorder.last();
        assertEquals("Fairuz", info.artist.name);
        // The artist's picture list has at least four entries, with "extralarge" at index 3.
        assertEquals("extralarge", info.artist.image.get(3).size);

        presenter.getSongInfo("Nobody Known", 1);
        recorder.await(2);
        // An unknown artist yields one error whose message is null.
        assertEquals(1, recorder.errors.size());
        assertNull(recorder.errors.get(0));
    }

    @Test
    public void theListenersTokenGoesToTheStationButNotToLastFm() {
        login("listener", "secret");
        PlayingPresenter presenter = PlayingPresenter_Factory.newPlayingPresenter(context, loginUtil);
        presenter.setView(recorder.view(PlayingContract.PlayingView.class));
        presenter.getSongInfo("Fairuz", 1);
        // Login plus these two calls gives three answers.
        presenter.getRecents(2);
        recorder.await(3);
        // The stored token goes with the station's song history request but never with a request
        // under "/2.0".
        assertTrue(server.requestsWithToken.stream().anyMatch(r -> r.contains("song_history")));
        assertTrue(server.requestsWithToken.stream().noneMatch(r -> r.startsWith("/2.0")));
    }

    @Test
    public void aWordPressErrorGivesItsMessage() {
        ShowsDetailsPresenter presenter = ShowsDetailsPresenter_Factory.newShowsDetailsPresenter(context, loginUtil);
        presenter.setView(recorder.view(ShowsDetailsContract.ShowsDetailsView.class));
        // The server's error message for this post ID comes back as the view's error.
        presenter.getShows("999", 1);
        recorder.await(1);
        assertEquals("Invalid post ID.", recorder.errors.get(0));
    }

    @Test
    public void aServerThatCannotBeReachedIsANetworkError() {
        // The server is stopped and the app is pointed at an address expected to be unreachable,
        // so the request fails to connect.
        server.stop();
        System.setProperty("jalvarel.server", "http://127.0.0.1:1");
        NewsPresenter presenter = NewsPresenter_Factory.newNewsPresenter(context, loginUtil);
        presenter.setView(recorder.view(NewsContract.NewsView.class));
        presenter.getNews(10, 1, true, 1);
        recorder.await(1);
        // A failure to connect reaches the view as this message.
        assertEquals("No Internet Connection!", recorder.errors.get(0));
    }
}
