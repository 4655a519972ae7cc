/*
 * Stand-in for the Twitter Kit SDK, a sign-in service that is not served here: only the members
 * the app calls. Its sign-in screen is TwitterLoginActivity, opened for a result that carries the
 * account.
 */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
