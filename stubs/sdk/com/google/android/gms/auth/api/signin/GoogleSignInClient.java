/*
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service that is not served here:
 * only the members the app calls. Its sign-in screen is SignInActivity, opened for a result that
 * carries the account.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInClient {
}
