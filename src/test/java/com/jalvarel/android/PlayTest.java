/*
 * Drives the home screen's tab bar against a local station server, one tab action per test. setUp
 * starts the server and registers the stream URL with Robolectric's media player before launching,
 * so the app's first requests and its player find both ready. Tab 2 plays and stops the stream,
 * tab 1 mutes, tab 0 shares, tab 3 opens the recent-plays sheet and tab 4 the chat. Robolectric
 * only records a started service and never creates it, so the play test builds AudioService itself
 * through runService and later destroys it.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.fragment.chat.ChatFragment;
import com.jalvarel.android.services.AudioService;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.stub.StationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

/**
 * HomeFragment's tabs: play and stop the stream, mute, share, the recent plays and the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private StationServer server;
    private HomeActivity home;
    private TabLayout tabs;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = StationServer.start();
        // ShadowMediaPlayer has nothing to play for a data source with no registered MediaInfo;
        // this one has a duration of -1 and a preparation delay of 0, so preparing completes
        // without waiting on the clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.getString(R.string.stream_url)),
                new ShadowMediaPlayer.MediaInfo(-1, 0));
        // Comes after the server and the media info, because the launched home screen starts
        // fetching at once.
        home = Run.launch();
        tabs = home.findViewById(R.id.tabLayout);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gives the resource id the icon's drawable was built from: the play tab keeps its icon in
     * R.id.images, the mute tab in R.id.image.
     */
    private int icon(int tab, int id) {
        ImageView image = tabs.getTabAt(tab).getCustomView().findViewById(id);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Creates the service the app started, as Android would, and tells the app it runs.
     */
    private ServiceController<AudioService> runService() {
        // getNextStartedService takes the intent off the recorded queue, so a second start is
        // needed before this can succeed again.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AudioService.class);
        // setServices replaces the shadow's list, so from here on the app sees exactly one running
        // service, AudioService.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // startCommand(0, 1) runs onStartCommand with the recorded intent, no flags and start id
        // 1.
        return Robolectric.buildService(AudioService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void playStartsTheStreamAndShowsTheTrackAndStopStopsIt() {
        assertEquals(R.drawable.ic_play_red, icon(2, R.id.images));
        tabs.getTabAt(2).select();
        ServiceController<AudioService> service = runService();
        // The icon turns to pause only once the started service has run.
        Run.until(() -> icon(2, R.id.images) == R.drawable.ic_pause);

        View playing = Run.shown(home).getView();
        TextView track = playing.findViewById(R.id.trackName);
        // The first track comes from the server's starting now-playing entry.
        Run.until(() -> "Nassam Alayna El Hawa".equals(track.getText().toString()));
        assertEquals("Fairuz", ((TextView) playing.findViewById(R.id.artistName)).getText().toString());
        assertEquals("Fairuz", JalvarelUtil.getArtist(app));

        server.play("Amr Diab", "Nour El Ein");
        // Moves the main looper's clock 15 s ahead at once, so work the app delayed within that
        // span runs before the wait below.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        Run.until(() -> "Nour El Ein".equals(track.getText().toString()));

        // The tab is already selected, so TabLayout reports a reselect; the app takes that second
        // tap as stop.
        tabs.getTabAt(2).select();
        assertEquals(AudioService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Stopping is only recorded, so the service is destroyed here and the checks below see the
        // state after onDestroy.
        service.destroy();
        assertEquals(R.drawable.ic_play_red, icon(2, R.id.images));
        assertNull(JalvarelUtil.getArtist(app));
        assertNull(JalvarelUtil.getTitle(app));
    }

    @Test
    public void withoutANetworkPlayShowsItsMessage() {
        // A null active network is what the app sees as offline.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tabs.getTabAt(2).select();
        // No service start is recorded when the app refuses to play.
        assertNull(shadowOf(app).getNextStartedService());
        // The dialog must show the app's no-network message.
        AccountsTest.awaitDialog("لا يوجد اتصال بالإنترنت متاح");
    }

    @Test
    public void muteTogglesTheMusicStream() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // First selection mutes STREAM_MUSIC and the label then offers unmute; the reselect below
        // turns it back.
        tabs.getTabAt(1).select();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_mute, icon(1, R.id.image));
        assertEquals(app.getString(R.string.unmute), ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.text)).getText());
        tabs.getTabAt(1).select();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_volume, icon(1, R.id.image));
    }

    @Test
    public void shareOffersTheStationsLink() {
        tabs.getTabAt(0).select();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and its text is the station's link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://radio.example/", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void recentPlaysOpenInTheirSheetAndBackOrCloseClosesIt() {
        tabs.getTabAt(3).select();
        RecyclerView list = home.findViewById(R.id.bottomSheet).findViewById(R.id.recycler);
        // Four rows come from the server's recent plays.
        Run.until(() -> list.getAdapter().getItemCount() == 4);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(home.findViewById(R.id.bottomSheet));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        // With the sheet open, back only collapses it and the activity keeps running.
        home.onBackPressed();
        Run.until(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        assertFalse(home.isFinishing());

        // A reselect of tab 3 opens the sheet again.
        tabs.getTabAt(3).select();
        Run.until(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        Run.click(home.findViewById(R.id.close));
        Run.until(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        // With the sheet collapsed, back goes on to finish the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void chatOpensTheChat() {
        tabs.getTabAt(4).select();
        assertTrue(Run.shown(home) instanceof ChatFragment);
    }
}
