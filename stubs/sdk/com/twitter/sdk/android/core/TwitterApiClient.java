/*
 * Stand-in for the Twitter Kit SDK, a sign-in service that is not served here: only the members
 * the app calls. Its sign-in screen is TwitterLoginActivity, opened for a result that carries the
 * account.
 */
package com.twitter.sdk.android.core;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services of a session. Twitter's API cannot be reached, so every request is
 * answered in-process with the session's own user.
 */
public class TwitterApiClient {

    private final Retrofit retrofit;

    public TwitterApiClient(TwitterSession session) {
        String user = new Gson().toJson(session.user);
        // The interceptor answers without calling chain.proceed, so nothing reaches
        // api.twitter.com; the base URL is there only because Retrofit requires one.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(MediaType.get("application/json"), user))
                        .build())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.twitter.com/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    protected <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}
