/*
 * Static helpers shared by the screens: HTML to text and into a WebView, pixels to dp, the loading
 * dialog, and network and email checks. It also keeps the playing track's artist and title in the
 * same preferences file that holds the login data.
 */
package com.jalvarel.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.util.Base64;
import android.util.Patterns;
import android.webkit.WebView;

import com.jalvarel.android.helpers.ProgressHelper;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public class JalvarelUtil {

    /**
     * Preference keys. They must differ from LoginUtil's keys, because both classes write
     * PreferenceUtil's single file.
     */
    private static final String ARTIST = "artist";
    private static final String TITLE = "title";

    /**
     * The text of an HTML fragment, without its tags and entities; null gives "".
     */
    public static String stripHtml(String html) {
        if (html == null) return "";
        // Html.fromHtml also turns entities such as &amp; into characters, and trim drops the
        // whitespace that block tags like <p> leave at the ends.
        return Html.fromHtml(html).toString().trim();
    }

    /**
     * Shows the HTML itself in the view. It is handed over as base64, so no '#' or '%' in it is
     * read as part of a URL.
     */
    public static void loadHtml(WebView view, String html) {
        view.loadData(Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
    }

    public static float convertPixelsToDp(float px, Context context) {
        // densityDpi divided by 160 is the scale factor: at 320 dpi the factor is 2, so 100 px
        // gives 50 dp.
        return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static ProgressHelper createLoadingDialog(Context context) {
        // Only a weak reference to the context is handed over.
        return ProgressHelper.create(new WeakReference<>(context));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the result is null, which is reported as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isValidEmail(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The artist and title of the track that plays, kept by AudioService; null clears them.
     */
    public static void setArtist(String artist, Context context) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getArtist right after this call already sees the new value.
        PreferenceUtil.getPreferences(context).edit().putString(ARTIST, artist).apply();
    }

    public static void setTitle(String title, Context context) {
        PreferenceUtil.getPreferences(context).edit().putString(TITLE, title).apply();
    }

    public static String getArtist(Context context) {
        return PreferenceUtil.getPreferences(context).getString(ARTIST, null);
    }

    public static String getTitle(Context context) {
        return PreferenceUtil.getPreferences(context).getString(TITLE, null);
    }
}
