/*
 * Stand-in for the Twitter Kit SDK, a sign-in service that is not served here: only the members
 * the app calls. Its sign-in screen is TwitterLoginActivity, opened for a result that carries the
 * account.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
