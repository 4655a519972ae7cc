/*
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service that is not served here:
 * only the members the app calls. Its sign-in screen is SignInActivity, opened for a result that
 * carries the account.
 */
package com.google.android.gms.common;

public class ConnectionResult {

    private final int errorCode;
    private final String errorMessage;

    public ConnectionResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
