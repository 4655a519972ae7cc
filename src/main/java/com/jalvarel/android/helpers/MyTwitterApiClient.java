/*
 * Extends the Twitter SDK's API client for one session and adds a Retrofit interface for
 * users/show.
 */
package com.jalvarel.android.helpers;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Twitter's API for a signed-in session, with the users/show call that gives the account's user.
 */
public class MyTwitterApiClient extends TwitterApiClient {

    public MyTwitterApiClient(TwitterSession session) {
        super(session);
    }

    public UsersService getUsersService() {
        // getService builds the Retrofit implementation of UsersService on this session's client,
        // so its requests carry the session's authorization.
        return getService(UsersService.class);
    }

    public interface UsersService {
        /**
         * Retrofit leaves out a query parameter whose value is null, so callers can pass only
         * user_id or only screen_name.
         */
        @GET("1.1/users/show.json")
        Call<User> show(@Query("user_id") Long userId,
                        @Query("screen_name") String screenName,
                        @Query("include_entities") Boolean includeEntities);
    }
}
