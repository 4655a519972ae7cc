/*
 * Builds the Retrofit instance for the station's REST API. The OkHttp client has a 10 MB response
 * cache in the app's cache directory and one interceptor. On every request that interceptor can
 * redirect the URL, sets the JSON and caching headers, and attaches the stored tokens to requests
 * for the station host. Replies are converted with Gson and scalar converters and exposed as
 * RxJava2 Observables.
 */
package com.jalvarel.android.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalvarel.android.util.LoginUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkModule {
    /**
     * JVM system property naming the server every request goes to instead, as http://host:port.
     */
    public static final String SERVER_PROPERTY = "jalvarel.server";
    private static final String BASE_URL = "https://radio.example/wp-json/wp/v2/";
    /**
     * Connect timeout in seconds, which is 6 minutes; the read and write timeouts keep OkHttp's
     * defaults.
     */
    private long TIMEOUT = 360;
    private LoginUtil mLoginUtil;
    /**
     * Static, so all instances share the cache path most recently set by getRetrofit.
     */
    private static File cacheFile;

    /**
     * loginUtil is stored in a field that the interceptor reads at request time, so a later call
     * on the same module changes the tokens sent by clients built earlier.
     */
    public Retrofit getRetrofit(LoginUtil loginUtil, Context mContext) {
        cacheFile = new File(mContext.getCacheDir(), "responses");
        mLoginUtil = loginUtil;
        Cache cache = null;
        try {
            // If construction fails, cache stays null and the client is built without a cache.
            cache = new Cache(cacheFile, 10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The host of BASE_URL, taken before any override; only requests whose original host
        // matches it get auth headers.
        String stationHost = HttpUrl.get(BASE_URL).host();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Interceptors run in the order added, so the logging interceptor sees the request after
        // this one has rewritten it; both run before the cache.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request originalRequest = chain.request();

                    // Logs each URL at error level before any rewrite, so the log shows the
                    // pre-override address.
                    Log.e("Url", "url " + originalRequest.url());

                    Request.Builder builder = originalRequest.newBuilder();
                    // The setting SERVER_PROPERTY sends every request, Last.fm's too, to that
                    // scheme, host and port, with the path unchanged.
                    String server = System.getProperty(SERVER_PROPERTY);
                    if (!TextUtils.isEmpty(server)) {
                        HttpUrl target = HttpUrl.get(server);
                        builder.url(originalRequest.url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build());
                    }
                    // header replaces any Content-Type header already on the request instead of
                    // adding a second one.
                    builder.header("Content-Type", "application/json");

                    builder.removeHeader("Pragma");
                    // 60 * 60 * 120 = 432,000 seconds, which is 120 hours.
                    int maxAge = 60 * 60 * 120; // cache responses for 5 days
                    builder.header(
                            "Cache-Control",
                            String.format("max-age=%d",
                                    maxAge));
                    // With no LoginUtil the request goes out without auth headers; empty tokens
                    // are likewise skipped, and so is every host but the station's, Last.fm's too.
                    if (mLoginUtil != null && originalRequest.url().host().equals(stationHost)) {
                        // Tokens are read on each request, so a new login takes effect without
                        // rebuilding the client.
                        String accessToken = mLoginUtil.getAccessToken(mContext);
                        mLoginUtil.getRefreshToken(mContext);
                        String user_token = mLoginUtil.getUserToken(mContext);

                        if (!TextUtils.isEmpty(accessToken)) {
                            // addHeader, not header, so a header of the same name already on the
                            // request is kept alongside this one.
                            builder.addHeader("Authentication", accessToken);
                        }
                        if (!TextUtils.isEmpty(user_token)) {
                            builder.addHeader("Usertoken", user_token);
                        }

                    }


                    // Sends the rewritten request on to the cache and the network, and returns the
                    // response unchanged.
                    Response originalResponse = chain.proceed(builder.build());
                    originalResponse.cacheResponse();
                    return originalResponse;

                })
                .cache(cache)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();


        // BASE_URL ends with a slash, as Retrofit requires for a base URL that has a path, and
        // each relative endpoint path resolves beneath it.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


    }
}
