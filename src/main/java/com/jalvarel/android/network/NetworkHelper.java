/*
 * Hands out one shared NetworkHelper and builds NetworkService proxies from NetworkModule's
 * Retrofit. getInstance must run before networkService, because it sets the static networkModule
 * that networkService uses, and each getInstance call replaces that module with a new one.
 */
package com.jalvarel.android.network;

import android.content.Context;

import com.jalvarel.android.util.LoginUtil;

public class NetworkHelper {

    private static NetworkModule networkModule;

    private static NetworkHelper mNetworkHelper;

    public static NetworkHelper getInstance() {
        networkModule = new NetworkModule();
        if (mNetworkHelper != null) {
            return mNetworkHelper;
        } else {
            mNetworkHelper = new NetworkHelper();
            return mNetworkHelper;
        }
    }

    public NetworkService networkService(LoginUtil mLoginUtil, Context context) {
        // Builds a new OkHttp client and Retrofit on every call, so each returned service has its
        // own client.
        return networkModule.getRetrofit(mLoginUtil,context).create(NetworkService.class);
    }

}
