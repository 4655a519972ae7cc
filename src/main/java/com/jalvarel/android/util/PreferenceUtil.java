/*
 * Opens the one private SharedPreferences file that every helper reads and writes, and clears the
 * session keys at logout.
 */
package com.jalvarel.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file, where LoginUtil keeps the logged-in user and JalvarelUtil the
 * track that plays.
 */
public class PreferenceUtil {

    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app. Android returns the same instance for the same
        // name, so all callers share one in-memory view.
        return context.getSharedPreferences("jalvarel_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Forgets the logged-in status, the tokens and the kept user.
     */
    public static void LogOut(Context context) {
        // A single editor removes all five keys, so the session is cleared as one change. The
        // artist and title keys are left in place.
        getPreferences(context).edit()
                .remove(LoginUtil.LOGGED_IN)
                .remove(LoginUtil.USER_TOKEN)
                .remove(LoginUtil.ACCESS_TOKEN)
                .remove(LoginUtil.REFRESH_TOKEN)
                .remove(LoginUtil.USER)
                .apply();
    }
}
