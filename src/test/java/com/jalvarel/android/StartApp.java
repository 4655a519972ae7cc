/*
 * Starts the station server and the app from its launcher, waits until the recent plays and news
 * have loaded, and prints a text picture of the home screen: toolbar, tabs, drawer menu, recent
 * plays, video count and news headlines. It asserts nothing beyond what the waits need, and the
 * finally block stops the server even when a step fails.
 */
package com.jalvarel.android;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.stub.StationServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the station's server stand-in, then the app from its
 * launcher, waits out the splash and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * OkHttp's request log, which would bury the screen; held here, as the log manager only keeps
     * it while someone does.
     */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");

    @Test
    public void start() {
        // Set before the app builds its OkHttp client, so no request line is printed.
        OKHTTP_LOG.setLevel(java.util.logging.Level.OFF);
        StationServer server = StationServer.start();
        try {
            HomeActivity home = Run.launch();
            View playing = Run.shown(home).getView();
            RecyclerView recents = playing.findViewById(R.id.recentPlays);
            RecyclerView news = playing.findViewById(R.id.newsList);
            Run.until(() -> recents.getAdapter().getItemCount() > 0 && news.getAdapter().getItemCount() > 0);

            StringBuilder screen = new StringBuilder("\n=== " + home.getString(R.string.app_name) + " ===\n");
            // The refresh icon is hidden when the toolbar shows back instead.
            screen.append("Toolbar: drawer toggle, ").append(home.findViewById(R.id.ivRefresh).getVisibility() == View.VISIBLE ? "refresh" : "back").append('\n');
            screen.append("Tabs:");
            TabLayout tabs = home.findViewById(R.id.tabLayout);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.text);
                // The play tab has no R.id.text view, only its icon, so it prints as Play.
                screen.append(" [").append(text == null ? "Play" : text.getText()).append(']');
            }
            screen.append("\nDrawer:");
            Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
            for (int i = 0; i < menu.size(); i++) screen.append(" [").append(menu.getItem(i).getTitle()).append(']');
            screen.append("\nRecent plays:");
            list(screen, recents, R.id.trackName);
            ViewPager videos = playing.findViewById(R.id.videoPager);
            screen.append("\nVideo news: ").append(videos.getAdapter().getCount()).append(" videos");
            screen.append("\nNews:");
            // News rows keep their headline in R.id.artistName.
            list(screen, news, R.id.artistName);
            System.out.println(screen);
        } finally {
            server.stop();
        }
    }

    private static void list(StringBuilder screen, RecyclerView list, int textId) {
        // Only rows the list has laid out are children, so rows off the screen are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            screen.append("\n  - ").append(((TextView) list.getChildAt(i).findViewById(textId)).getText());
        }
    }
}
