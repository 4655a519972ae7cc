/*
 * Stand-in for the Twitter Kit SDK, a sign-in service that is not served here: only the members
 * the app calls. Its sign-in screen is TwitterLoginActivity, opened for a result that carries the
 * account.
 */
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;

/**
 * A signed-in account; this stand-in carries the account's user.
 */
public class TwitterSession {

    public final User user;

    public TwitterSession(User user) {
        this.user = user;
    }

    public long getUserId() {
        return user.id;
    }
}
