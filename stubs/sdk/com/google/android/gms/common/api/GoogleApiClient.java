/*
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service that is not served here:
 * only the members the app calls. Its sign-in screen is SignInActivity, opened for a result that
 * carries the account.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

/**
 * Holds the Context the sign-in screen is opened from; there is no connection to make.
 */
public class GoogleApiClient {

    private final Context context;

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void stopAutoManage(FragmentActivity activity) {
    }

    public void disconnect() {
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignores both, so the listener never hears of a failure; Google's ties connecting to the
         * activity's lifecycle.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Object api, Object options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }
}
