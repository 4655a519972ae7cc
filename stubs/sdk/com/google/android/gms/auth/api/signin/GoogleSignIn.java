/*
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service that is not served here:
 * only the members the app calls. Its sign-in screen is SignInActivity, opened for a result that
 * carries the account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    /**
     * Status code of a sign-in the user cancelled.
     */
    public static final int SIGN_IN_CANCELLED = 12501;

    /**
     * The account the sign-in screen returned, or a task failing with ApiException when it
     * returned none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Any missing email reads as a cancel here; Google's call can fail with other codes too.
        if (data == null || data.getStringExtra(SignInActivity.EMAIL) == null) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        }
        return new Task<>(new GoogleSignInAccount(data.getStringExtra(SignInActivity.EMAIL),
                data.getStringExtra(SignInActivity.DISPLAY_NAME)), null);
    }
}
