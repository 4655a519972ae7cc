/*
 * Checks PlayingFragment, the screen HomeFragment shows first, against the station server. Each
 * test calls open, which launches the app and waits until the recent plays, the news and the video
 * pager hold the server's 4, 10 and 3 entries, so every check starts from a full screen. Tests
 * then send broadcasts, call the fragment, click, or change the server's track, and check the
 * views, the icons by their resource id, the server's account state and its request log. setUp
 * only starts the server; a second open relaunches and points the fields at the new activity's
 * views.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvarel.android.model.Metadata;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.screen.fragment.video_news.ImageViewFragment;
import com.jalvarel.android.screen.fragment.web.WebFragment;
import com.jalvarel.android.services.AudioService;
import com.jalvarel.stub.StationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The playing screen: the track, the recent plays with their favourite and like, the news and the
 * video news, the now-playing sheet and refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayingScreenTest {

    private StationServer server;
    private HomeActivity home;
    /**
     * Root view of the shown PlayingFragment, reset by each open.
     */
    private View playing;
    private RecyclerView recents;

    /**
     * May be called more than once per test; each call replaces home, playing and recents.
     */
    private void open() {
        home = Run.launch();
        playing = Run.shown(home).getView();
        recents = playing.findViewById(R.id.recentPlays);
        RecyclerView news = playing.findViewById(R.id.newsList);
        ViewPager videos = playing.findViewById(R.id.videoPager);
        Run.until(() -> recents.getAdapter().getItemCount() == 4 && news.getAdapter().getItemCount() == 10 && videos.getAdapter().getCount() == 3);
    }

    @Before
    public void setUp() {
        server = StationServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The view must be an ImageView; the result is the drawable's source resource id.
     */
    private int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aMetadataBroadcastShowsTheTrackAndItsArtistsPicture() {
        open();
        // An intent with AudioService.ACTION, marked METADATA in its data extra, is what the
        // fragment's receiver takes as a new track, so no service has to run.
        home.sendBroadcast(new Intent(AudioService.ACTION).putExtra("data", AudioService.METADATA)
                .putExtra("metadata", new Metadata("Nancy Ajram", "Ah W Noss")));
        Run.until(() -> "Ah W Noss".equals(((TextView) playing.findViewById(R.id.trackName)).getText().toString()));
        assertEquals("Nancy Ajram", ((TextView) playing.findViewById(R.id.artistName)).getText().toString());
        // The server sees the artist's picture requested under a path built from the name, here
        // nancy-ajram.
        Run.until(() -> server.requests.contains("/images/nancy-ajram-extralarge.png"));
    }

    @Test
    public void anArtistLastFmDoesNotKnowLeavesTheTrackAlone() {
        open();
        ((PlayingFragment) Run.shown(home)).setData(new Metadata("Local Band", "First Song"));
        // Waits for the artist lookup, whichever way the client encoded the space in "Local Band".
        Run.until(() -> server.requests.stream().anyMatch(r -> r.contains("artist=Local+Band") || r.contains("artist=Local%20Band")));
        // Runs exactly one 20 ms looper step, so the lookup's answer is handled before the checks.
        Run.until(() -> true);
        assertEquals("First Song", ((TextView) playing.findViewById(R.id.trackName)).getText().toString());
        // An unknown artist keeps the placeholder picture.
        assertEquals(R.drawable.place_holder, icon(playing.findViewById(R.id.artistImage)));
    }

    @Test
    public void favouriteAndLikeNeedALoginThenTurnTheirIconsOnTheServer() {
        open();
        // Before logging in, the favourite click only shows a toast.
        Run.click(recents.getChildAt(1).findViewById(R.id.ivFav));
        assertEquals("Please login to continue", ShadowToast.getTextOfLatestToast());

        AccountsTest.logIn("listener", "secret");
        // Relaunches so the rows are loaded again after the login.
        open();
        View row = recents.getChildAt(1);
        assertEquals(R.drawable.ic_heart_unfill, icon(row.findViewById(R.id.ivFav)));
        Run.click(row.findViewById(R.id.ivFav));
        // The row is looked up again on each check, as the list may put another view at position 1
        // when it rebinds.
        Run.until(() -> icon(recents.getChildAt(1).findViewById(R.id.ivFav)) == R.drawable.ic_heart);
        // Row 1 holds the track the server knows as Tamally Maak.
        assertTrue(server.account("listener").favourites.contains("Tamally Maak"));

        Run.click(recents.getChildAt(1).findViewById(R.id.icLike));
        Run.until(() -> icon(recents.getChildAt(1).findViewById(R.id.icLike)) == R.drawable.ic_like);
        // A second like click takes the like back, leaving the account's likes empty.
        Run.click(recents.getChildAt(1).findViewById(R.id.icLike));
        Run.until(() -> icon(recents.getChildAt(1).findViewById(R.id.icLike)) == R.drawable.ic_thumb);
        assertTrue(server.account("listener").likes.isEmpty());
    }

    @Test
    public void theRecentPlaysAndNewsShowTheirPicturesAndANewsRowOpensItsDetail() {
        open();
        // A picture fetched from the network has no resource id.
        Run.showsAFetchedPicture(recents.getChildAt(0).findViewById(R.id.artistImage));
        RecyclerView news = playing.findViewById(R.id.newsList);
        Run.showsAFetchedPicture(news.getChildAt(2).findViewById(R.id.image));
        // The R.id.click view of a news row opens its detail screen.
        Run.click(news.getChildAt(2).findViewById(R.id.click));
        NewsDetailFragment detail = (NewsDetailFragment) Run.shown(home);
        Run.until(() -> "Charity drive tops its goal".equals(((TextView) detail.getView().findViewById(R.id.title)).getText().toString()));
        Run.showsAFetchedPicture(detail.getView().findViewById(R.id.image));
        assertTrue(server.requests.contains("/images/103-home.png"));
    }

    @Test
    public void aVideosPlayButtonOpensItsPage() {
        open();
        ViewPager videos = playing.findViewById(R.id.videoPager);
        // instantiateItem on page 0 gives the first video's page fragment.
        ImageViewFragment page = (ImageViewFragment) videos.getAdapter().instantiateItem(videos, 0);
        assertEquals("Inside the new studio", ((TextView) page.getView().findViewById(R.id.title)).getText().toString());
        Run.click(page.getView().findViewById(R.id.play));
        WebFragment web = (WebFragment) Run.shown(home);
        assertEquals("Inside the new studio", ((TextView) web.getView().findViewById(R.id.tvHeading)).getText().toString());
        // The page's HTML keeps its #StudioTour text after the embed, which survives only because
        // Run.html requires base64 data.
        assertTrue(Run.html(web.getView().findViewById(R.id.webView)).endsWith("embed/video0\"></iframe></div>#StudioTour</p>"));
    }

    @Test
    public void theInfoButtonOpensTheNowPlayingSheet() {
        open();
        Run.click(playing.findViewById(R.id.nowPlaying));
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(home.findViewById(R.id.nowPlayingSheet));
        Run.until(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        View sheetView = home.findViewById(R.id.nowPlayingSheet);
        assertEquals("Fairuz", ((TextView) sheetView.findViewById(R.id.artistName)).getText().toString());
        // Listener counts are the server's stream statistics.
        assertEquals("Listeners - 128", ((TextView) sheetView.findViewById(R.id.listeners)).getText().toString());
        assertEquals("Peak Listeners - 512", ((TextView) sheetView.findViewById(R.id.peakListeners)).getText().toString());
        Run.click(sheetView.findViewById(R.id.streamWeb));
        // The stream-status link opens in a separate activity.
        assertEquals("https://radio.example/stream-status", shadowOf(home).getNextStartedActivity().getDataString());
        Run.click(sheetView.findViewById(R.id.closeNow));
        Run.until(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Test
    public void refreshLoadsItAllAgain() {
        open();
        server.play("Amr Diab", "Nour El Ein");
        Run.click(home.findViewById(R.id.ivRefresh));
        // The track played on the server makes a fifth recent play.
        Run.until(() -> recents.getAdapter().getItemCount() == 5);
        // The request with categories=1081 is sent twice: once by open and once by refresh.
        assertEquals(2, server.requests.stream().filter(r -> r.contains("categories=1081")).count());
    }
}
