/*
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service that is not served here:
 * only the members the app calls. Its sign-in screen is SignInActivity, opened for a result that
 * carries the account.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    /**
     * All requests are ignored; Google's options record profile, email and ID-token requests.
     */
    public static class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestProfile() {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
