/*
 * Stand-in for the Twitter Kit SDK, a sign-in service that is not served here: only the members
 * the app calls. Its sign-in screen is TwitterLoginActivity, opened for a result that carries the
 * account.
 */
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
