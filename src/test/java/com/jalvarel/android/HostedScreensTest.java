/*
 * Opens screens and helpers directly inside a launched HomeActivity, by replacing the home
 * fragment or by setting a view as the activity's content, with a fresh StationServer around each
 * test. They cover the news video player's source and its release, ProgressHelper when no dialog
 * exists, the trending grid and adapter, the artist pager's image request and the volume dialog.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalvarel.android.adapters.TrendingAdapter;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.helpers.ProgressHelper;
import com.jalvarel.android.helpers.VolumeContolHelper;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.fragment.artistPager.ArtistPagerFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.screen.fragment.trending.TrendingSongs;
import com.jalvarel.android.screen.fragment.video_news.NewsVideoFragment;
import com.jalvarel.stub.StationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

/**
 * The screens and helpers nothing in the app opens, opened in HomeActivity as a host would.
 */
@RunWith(RobolectricTestRunner.class)
public class HostedScreensTest {

    private StationServer server;
    private HomeActivity home;

    @Before
    public void setUp() {
        server = StationServer.start();
        // Launched after the server starts, so requests the screens make reach it.
        home = Run.launch();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newsVideoPreparesItsPlayerWithTheVideoAndReleasesItOnLeaving() {
        Run.homeFragment(home).replace(NewsVideoFragment.getInstance("https://radio.example/video/studio.mp4", "Studio"));
        // The player is kept from this view, so it can still be checked after the fragment is
        // gone.
        PlayerView player = Run.shown(home).getView().findViewById(R.id.playerView);
        ExtractorMediaSource source = (ExtractorMediaSource) player.getPlayer().getMediaSource();
        assertEquals("https://radio.example/video/studio.mp4", source.getUri().toString());
        Run.homeFragment(home).replace(new PlayingFragment());
        Run.shown(home);
        // Replacing the fragment releases the player, leaving it with no media source.
        assertNull(player.getPlayer().getMediaSource());
    }

    @Test
    public void aCancelableLoadingDialogAskedForBeforeAnyIsBuiltShowsNothing() throws InterruptedException {
        // The dialog is a static field, so it is cleared first to keep another test's dialog from
        // leaking in.
        ProgressHelper.alertDialog = null;
        // Asked from a background thread; joining and then idling the main looper runs anything it
        // posted before the check.
        Thread worker = new Thread(() -> ProgressHelper.showProgress(home, true));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ProgressHelper.alertDialog);
    }

    @Test
    public void trendingSongsShowFifteenSpacedAlbumsInThreeColumns() {
        Run.homeFragment(home).replace(new TrendingSongs());
        RecyclerView grid = Run.shown(home).getView().findViewById(R.id.recycler);
        // Waits for layout, since the decoration is queried with the first child.
        Run.until(() -> grid.getChildCount() > 0);
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        Rect offsets = new Rect();
        // The decoration adds the same padding on all four sides of an item.
        grid.getItemDecorationAt(0).getItemOffsets(offsets, grid.getChildAt(0), grid, new RecyclerView.State());
        int padding = home.getResources().getDimensionPixelSize(R.dimen.code_padding);
        assertEquals(new Rect(padding, padding, padding, padding), offsets);
    }

    @Test
    public void theArtistPagerLoadsItsPicture() {
        Run.homeFragment(home).replace(ArtistPagerFragment.newInstance(server.url() + "/images/fairuz-large.png"));
        // Only checks that the picture was requested from the server, not how it is drawn.
        Run.until(() -> server.requests.contains("/images/fairuz-large.png"));
    }

    @Test
    public void trendingShowsSixRows() {
        // The adapter is used outside any fragment, in a bare two-column RecyclerView set as the
        // content view.
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new GridLayoutManager(home, 2));
        list.setAdapter(new TrendingAdapter(new ImageLoader(home)));
        home.setContentView(list);
        // Six laid-out children, the sixth still carrying an image view.
        Run.until(() -> list.getChildCount() == 6);
        assertTrue(list.getChildAt(5).findViewById(R.id.image) != null);
    }

    @Test
    public void theVolumeDialogSetsTheMusicVolume() {
        AudioManager audio = (AudioManager) home.getSystemService(Context.AUDIO_SERVICE);
        VolumeContolHelper.initVolumeDialog(new WeakReference<>(home));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        // The seek bar's range matches the music stream's maximum volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), seekBar.getMax());
        // Moving the seek bar sets the music stream volume directly; 3 must lie within that
        // maximum.
        seekBar.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
