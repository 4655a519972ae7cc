/*
 * Stand-in for the Facebook SDK, a sign-in service that is not served here: only the members the
 * app calls. Its sign-in screen is FacebookActivity, opened for a result that carries the account.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
