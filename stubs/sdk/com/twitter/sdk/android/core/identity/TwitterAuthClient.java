/*
 * Stand-in for the Twitter Kit SDK, a sign-in service that is not served here: only the members
 * the app calls. Its sign-in screen is TwitterLoginActivity, opened for a result that carries the
 * account.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterLoginActivity;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.models.User;

/**
 * Opens the sign-in screen, and turns its result into a session.
 */
public class TwitterAuthClient {

    /**
     * The request code the sign-in screen answers under.
     */
    public static final int REQUEST_CODE = 140;
    private Callback<TwitterSession> callback;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(activity, TwitterLoginActivity.class), REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) return;
        if (resultCode == Activity.RESULT_OK && data != null) {
            TwitterSession session = new TwitterSession(new User(data.getLongExtra(TwitterLoginActivity.USER_ID, 0),
                    data.getStringExtra(TwitterLoginActivity.SCREEN_NAME), data.getStringExtra(TwitterLoginActivity.EMAIL)));
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
            callback.success(new Result<>(session));
        } else {
            callback.failure(new TwitterException("Authorization failed, request was canceled."));
        }
    }

    /**
     * Answers with the email of the session's account, as the user shared it when signing in.
     */
    public void requestEmail(TwitterSession session, Callback<String> callback) {
        // Answers on the main thread with no request, and a null email succeeds as null; Twitter
        // Kit asks the API and fails when the account gives no email.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (session == null) callback.failure(new TwitterException("No active session"));
            else callback.success(new Result<>(session.user.email));
        });
    }
}
