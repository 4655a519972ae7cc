/*
 * Robolectric tests that drive HomeActivity's drawer and toolbar against a StationServer. They
 * open the lists of news, shows, presenters, articles and events, and their detail screens.
 * Helpers open a drawer item and return the shown fragment, wait for a list to reach a count,
 * scroll a row into view, and read the data of the next started intent, which is how share and
 * social links are checked. Requests are made to fail by pointing the jalvarel.server system
 * property elsewhere, then restoring it to the server's url.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jalvarel.android.screen.activity.contact.ContactActivity;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.activity.login.LoginActivity;
import com.jalvarel.android.screen.activity.webview.WebViewActivity;
import com.jalvarel.android.screen.base.JalvarelView;
import com.jalvarel.android.screen.fragment.event.EventFragment;
import com.jalvarel.android.screen.fragment.eventDetail.EventDetailFragment;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.news.NewsFragment;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.screen.fragment.presenter.PresenterFragment;
import com.jalvarel.android.screen.fragment.presenterDetail.PresenterDetailFragment;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsFragment;
import com.jalvarel.android.screen.fragment.shows.ShowsFragment;
import com.jalvarel.stub.StationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The drawer and the toolbar, and the lists they open with their details.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    private StationServer server;
    private HomeActivity home;
    private NavigationView drawer;

    @Before
    public void setUp() {
        server = StationServer.start();
        // Home is launched after the server starts, so its first requests reach it.
        home = Run.launch();
        drawer = home.findViewById(R.id.nav_view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment open(int item) {
        // Runs the item as a tap on the drawer menu would, then returns the fragment now shown.
        drawer.getMenu().performIdentifierAction(item, 0);
        return Run.shown(home);
    }

    private RecyclerView loaded(Fragment list, int count) {
        RecyclerView recycler = list.getView().findViewById(R.id.recycler);
        // Waits on the adapter's item count, which includes rows that are off screen.
        Run.until(() -> recycler.getAdapter().getItemCount() == count);
        return recycler;
    }

    /**
     * The row at that position, scrolled into view.
     */
    private View row(RecyclerView list, int position) {
        // Scrolls first, because a holder exists only once its row is laid out; the wait covers
        // that layout pass.
        list.scrollToPosition(position);
        Run.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private String opened() {
        // getNextStartedActivity also removes the intent, so each call reads the next started one.
        return shadowOf(home).getNextStartedActivity().getDataString();
    }

    /**
     * What a pull on the list does: the layout takes no pull while its spinner turns; otherwise
     * the spinner turns and the layout tells its listener.
     */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        // Mirrors the widget, which ignores a pull while it is already refreshing.
        if (layout.isRefreshing()) return;
        layout.setRefreshing(true);
        try {
            // setRefreshing alone does not call the listener, so the private mListener field is
            // read by reflection and invoked. If the field is not found, the pull fails with
            // IllegalStateException.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Pulls, and waits until the server was asked again and the spinner stopped.
     */
    private void pullAsksAgain(SwipeRefreshLayout layout) {
        // The count is taken before the pull, so any later request proves a new one was made.
        int asked = server.requests.size();
        pullToRefresh(layout);
        Run.until(() -> server.requests.size() > asked && !layout.isRefreshing());
    }

    /**
     * A later page that fails is asked for again at the user's next scroll, and a pull after the
     * end of the list lets pages come again.
     */
    private void pagingGoesOnAfterAFailedPageAndAfterTheEnd(Fragment fragment, int refreshLayout) {
        // Page one holds ten rows.
        RecyclerView list = loaded(fragment, 10);
        // Requests to this address fail, as the awaited dialog proves. Scrolling to the last row
        // asks for page two, which fails and leaves ten rows.
        System.setProperty("jalvarel.server", "http://127.0.0.1:1");
        list.scrollToPosition(9);
        AccountsTest.awaitDialog("No Internet Connection!");
        Run.until(() -> list.getAdapter().getItemCount() == 10);
        System.setProperty("jalvarel.server", server.url());
        // A one-pixel scroll stands for the user's next scroll. It asks for page two again, now
        // from the server, giving twelve rows: ten plus two.
        list.scrollBy(0, -1);
        Run.until(() -> list.getAdapter().getItemCount() == 12);

        // The server answers an empty page: the list has ended, until a pull.
        ((JalvarelView) fragment).onSuccess(new ArrayList<>(), 111);
        SwipeRefreshLayout layout = fragment.getView().findViewById(refreshLayout);
        // The pull reloads page one. The following scroll loads page two again to reach twelve
        // rows, showing that the end set by the empty page was cleared.
        pullToRefresh(layout);
        Run.until(() -> !layout.isRefreshing());
        list.scrollBy(0, -1);
        Run.until(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void newsShowsAndPresentersPageOnAfterAFailedPageAndAfterTheEnd() {
        // The same check runs for each paged list; presenters use a differently named refresh
        // layout.
        pagingGoesOnAfterAFailedPageAndAfterTheEnd(open(R.id.news), R.id.swipeLayout);
        pagingGoesOnAfterAFailedPageAndAfterTheEnd(open(R.id.shows), R.id.swipeLayout);
        pagingGoesOnAfterAFailedPageAndAfterTheEnd(open(R.id.presenters), R.id.refreshLayout);
    }

    @Test
    public void aDetailThatFailsSaysSoAndItsShareButtonsDoNothing() {
        // Cleared so that only intents started during this test count in the final null check.
        shadowOf(home).clearNextStartedActivities();
        HomeFragment host = Run.homeFragment(home);
        // Each detail is given id 999, which the server answers with "Invalid post ID."; the share
        // buttons then start nothing.
        host.replace(NewsDetailFragment.newInstance("999"));
        AccountsTest.awaitDialog("Invalid post ID.");
        Run.click(Run.shown(home).getView().findViewById(R.id.ivFacebook));
        // Resetting drops the previous dialog, which would otherwise match the same message at
        // once in the next awaitDialog.
        ShadowDialog.reset();
        host.replace(ShowsDetailsFragment.newInstance("999"));
        AccountsTest.awaitDialog("Invalid post ID.");
        Run.click(Run.shown(home).getView().findViewById(R.id.ivTwitter));
        ShadowDialog.reset();
        host.replace(PresenterDetailFragment.newInstance(999));
        AccountsTest.awaitDialog("Invalid post ID.");
        Run.click(Run.shown(home).getView().findViewById(R.id.ivTwitter));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theToggleOpensTheDrawerAndBackClosesIt() {
        DrawerLayout layout = home.findViewById(R.id.drawer);
        Run.click(home.findViewById(R.id.ivToggle));
        // The drawer slides in frame by frame, as the screen is drawn.
        Run.until(() -> {
            // computeScroll advances the drawer's settle animation one step on each poll.
            layout.computeScroll();
            return layout.isDrawerOpen(Gravity.START);
        });
        // Back closes the open drawer instead of finishing the activity.
        home.onBackPressed();
        Run.until(() -> {
            layout.computeScroll();
            return !layout.isDrawerOpen(Gravity.START);
        });
        assertFalse(home.isFinishing());
    }

    @Test
    public void newsComeInTwoColumnsPageByPageAndRefresh() {
        Fragment news = open(R.id.news);
        assertTrue(news instanceof NewsFragment);
        RecyclerView list = loaded(news, 10);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Showing row 9, the last of page one, makes the list ask for page two with
        // per_page=10&page=2, which adds two rows.
        list.scrollToPosition(9);
        Run.until(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("per_page=10&page=2")));

        // A pull starts again from page one, so the list goes back to ten rows.
        pullToRefresh(news.getView().findViewById(R.id.swipeLayout));
        Run.until(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aPullStopsItsSpinnerSoTheNextPullAsksAgain() {
        Fragment news = open(R.id.news);
        loaded(news, 10);
        SwipeRefreshLayout newsLayout = news.getView().findViewById(R.id.swipeLayout);
        // A failed pull must still stop its spinner; otherwise pullToRefresh would ignore every
        // later pull.
        System.setProperty("jalvarel.server", "http://127.0.0.1:1");
        pullToRefresh(newsLayout);
        AccountsTest.awaitDialog("No Internet Connection!");
        assertFalse(newsLayout.isRefreshing());
        System.setProperty("jalvarel.server", server.url());
        pullAsksAgain(newsLayout);

        Fragment presenters = open(R.id.presenters);
        loaded(presenters, 10);
        SwipeRefreshLayout presentersLayout = presenters.getView().findViewById(R.id.refreshLayout);
        // Pulled twice, so a spinner left on after the first pull would make the second ask
        // nothing.
        pullAsksAgain(presentersLayout);
        pullAsksAgain(presentersLayout);
    }

    @Test
    public void aNewsDetailSharesItsLinkAndBackGoesToTheListThenToPlaying() {
        RecyclerView list = loaded(open(R.id.news), 10);
        // A tap on a row while the list is being rebound does nothing.
        View rebinding = row(list, 3);
        // The click goes to the row view taken before the data change, and the list stays shown.
        list.getAdapter().notifyDataSetChanged();
        rebinding.findViewById(R.id.click).performClick();
        assertTrue(Run.shown(home) instanceof NewsFragment);
        Run.click(row(list, 3).findViewById(R.id.click));
        Fragment detail = Run.shown(home);
        assertTrue(detail instanceof NewsDetailFragment);
        // Content arrives later, so the title is awaited. The date reads "Nov 04 12:30 PM", and
        // the body is kept as HTML in the content view.
        Run.until(() -> "Morning show wins award".equals(text(detail, R.id.title)));
        assertEquals("Nov 04 12:30 PM", text(detail, R.id.date));
        assertEquals("<p>Morning show wins award: 98% of listeners voted for it.</p>", Run.html(detail.getView().findViewById(R.id.content)));
        // The ad on the detail has started loading.
        assertTrue(((AdView) detail.getView().findViewById(R.id.publisherAdView)).isLoading());

        Run.click(detail.getView().findViewById(R.id.ivFacebook));
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=https://radio.example/?p=104&quote=Morning show wins award", opened());
        Run.click(detail.getView().findViewById(R.id.ivTwitter));
        assertEquals("https://twitter.com/intent/tweet?text=Morning show wins award&url=https://radio.example/?p=104", opened());
        Run.click(detail.getView().findViewById(R.id.ivWhatsApp));
        assertEquals("https://api.whatsapp.com/send?text=Morning show wins award https://radio.example/?p=104", opened());
        Run.click(detail.getView().findViewById(R.id.ivStack));
        assertTrue(opened().startsWith("https://www.linkedin.com/shareArticle"));
        Run.click(detail.getView().findViewById(R.id.ivCopy));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://radio.example/?p=104", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // The toolbar info icon acts as back: from the detail to the list, then from the list to
        // playing, where the refresh icon is visible.
        Run.click(home.findViewById(R.id.ivInfo));
        assertTrue(Run.shown(home) instanceof NewsFragment);
        Run.click(home.findViewById(R.id.ivInfo));
        assertTrue(Run.shown(home) instanceof PlayingFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivRefresh).getVisibility());
    }

    @Test
    public void showsPageAndAShowOpensItsDetail() {
        Fragment shows = open(R.id.shows);
        assertTrue(shows instanceof ShowsFragment);
        RecyclerView list = loaded(shows, 10);
        // Paging works as for news: page two adds two rows.
        list.scrollToPosition(9);
        Run.until(() -> list.getAdapter().getItemCount() == 12);
        // Row 1 is "Midday Mix", whose link ends in ?p=302.
        Run.click(row(list, 1).findViewById(R.id.click));
        Fragment detail = Run.shown(home);
        assertTrue(detail instanceof ShowsDetailsFragment);
        Run.until(() -> "Midday Mix".equals(text(detail, R.id.title)));
        assertEquals("<p>Midday Mix, every week on the station. Tag it #MiddayMix.</p>", Run.html(detail.getView().findViewById(R.id.content)));
        Run.click(detail.getView().findViewById(R.id.ivCopy));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://radio.example/?p=302", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Run.click(detail.getView().findViewById(R.id.ivWhatsApp));
        assertEquals("https://api.whatsapp.com/send?text=Midday Mix https://radio.example/?p=302", opened());
        Run.click(home.findViewById(R.id.ivInfo));
        assertTrue(Run.shown(home) instanceof ShowsFragment);
    }

    @Test
    public void presentersPageAndOpenTheirDetailAndPages() {
        Fragment presenters = open(R.id.presenters);
        assertTrue(presenters instanceof PresenterFragment);
        RecyclerView list = loaded(presenters, 10);
        // The first presenter's icons open that presenter's Facebook and Twitter pages straight
        // from the row.
        Run.click(list.getChildAt(0).findViewById(R.id.ivFav));
        assertEquals("https://www.facebook.com/sarahaddad", opened());
        Run.click(list.getChildAt(0).findViewById(R.id.mTwitter));
        assertEquals("https://twitter.com/sarahaddad_radio", opened());
        list.scrollToPosition(9);
        Run.until(() -> list.getAdapter().getItemCount() == 12);

        // Tapping the image in row 1 opens its detail, with a name, a text and a Twitter link.
        Run.click(row(list, 1).findViewById(R.id.artistImage));
        Fragment detail = Run.shown(home);
        assertTrue(detail instanceof PresenterDetailFragment);
        Run.until(() -> "Omar Khalil".equals(text(detail, R.id.artistName)));
        assertEquals("Omar Khalil presents on the station.", text(detail, R.id.artistDetail));
        Run.click(detail.getView().findViewById(R.id.ivTwitter));
        assertEquals("https://twitter.com/omarkhalil_radio", opened());
        Run.click(home.findViewById(R.id.ivInfo));
        assertTrue(Run.shown(home) instanceof PresenterFragment);
    }

    @Test
    public void articlesOpenTheirDetailAndAnEmptyListShowsItsLabel() {
        Fragment articles = open(R.id.articles);
        assertTrue(articles instanceof EventFragment);
        // Articles list three rows with the empty label hidden; row 2 opens its detail.
        RecyclerView list = loaded(articles, 3);
        assertEquals(View.GONE, articles.getView().findViewById(R.id.empty).getVisibility());
        Run.click(list.getChildAt(2));
        Fragment detail = Run.shown(home);
        assertTrue(detail instanceof EventDetailFragment);
        assertEquals("Ten songs that shaped us", text(detail, R.id.title));
        Run.click(home.findViewById(R.id.ivInfo));
        assertTrue(Run.shown(home) instanceof EventFragment);

        EventFragment again = (EventFragment) Run.shown(home);
        loaded(again, 3);
        // An empty answer for the ARTICLE category shows the empty label.
        again.onSuccess(new java.util.ArrayList<>(), EventFragment.ARTICLE);
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void eventsListTheEventsCategory() {
        // EVENT is passed as the fragment's argument. The detail shows the date string as it was
        // received.
        Run.homeFragment(home).replace(EventFragment.newInstance(EventFragment.EVENT));
        RecyclerView list = loaded(Run.shown(home), 3);
        Run.click(list.getChildAt(0));
        Fragment detail = Run.shown(home);
        assertEquals("Open day at the station", text(detail, R.id.title));
        assertEquals("2026-11-10 19:30:00", text(detail, R.id.date));
        assertEquals("<p>Join us: Open day at the station. <a href=\"#map\">How to get there</a></p>", Run.html(detail.getView().findViewById(R.id.content)));
        Run.click(home.findViewById(R.id.ivInfo));
        // Back restores an EventFragment whose "data" argument is still EVENT.
        assertEquals(EventFragment.EVENT, Run.shown(home).getArguments().getInt("data"));
    }

    @Test
    public void contactLoginAndTheSocialIconsOpenTheirScreens() {
        // Contact and login start their activities, and the social icons open the station's pages.
        drawer.getMenu().performIdentifierAction(R.id.contact, 0);
        assertEquals(WebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.login, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Run.click(home.findViewById(R.id.ivInsta));
        assertEquals("https://www.instagram.com/example_radio/", opened());
        Run.click(home.findViewById(R.id.ivFacebook));
        assertEquals("https://www.facebook.com/ExampleRadio", opened());

        WebViewActivity contact = Robolectric.setupActivity(WebViewActivity.class);
        // Built directly, the web screen loads the contact page, and its back button finishes it.
        assertEquals("http://radio.example/contact?app=1", shadowOf((android.webkit.WebView) contact.findViewById(R.id.webView)).getLastLoadedUrl());
        Run.click(contact.findViewById(R.id.back));
        assertTrue(contact.isFinishing());
        // ContactActivity builds its content view.
        assertTrue(Robolectric.setupActivity(ContactActivity.class).findViewById(android.R.id.content) != null);
    }
}
