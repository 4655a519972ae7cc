/*
 * Retrofit interface for the station's WordPress posts, a set of custom user endpoints under the
 * same base URL, and one absolute song-info call to an external service. Every method returns an
 * RxJava2 Observable that makes the call when subscribed. Request and response bodies go through
 * Gson, and the post lists page with per_page and page.
 */
package com.jalvarel.android.network;

import com.jalvarel.android.model.SongInfo.NowPlaying;
import com.jalvarel.android.model.SongInfo.SongInfo;
import com.jalvarel.android.model.chat.ChatResponse;
import com.jalvarel.android.model.chat.Chats;
import com.jalvarel.android.model.chat.NewChatResponse;
import com.jalvarel.android.model.events.Event;
import com.jalvarel.android.model.favnlike.AddFavResponse;
import com.jalvarel.android.model.favnlike.AddLikeResponse;
import com.jalvarel.android.model.favnlike.Favourites;
import com.jalvarel.android.model.favnlike.Likes;
import com.jalvarel.android.model.forgot.ForgotPasswordRequest;
import com.jalvarel.android.model.forgot.ForgotPasswordResponse;
import com.jalvarel.android.model.login.LoginRequest;
import com.jalvarel.android.model.login.LoginResponse;
import com.jalvarel.android.model.login.SocialLoginRequest;
import com.jalvarel.android.model.news.NewsResponse;
import com.jalvarel.android.model.newsdetail.NewsDetail;
import com.jalvarel.android.model.presenter.Presenter;
import com.jalvarel.android.model.presenterDetail.PresenterDetail;
import com.jalvarel.android.model.profile.Profile;
import com.jalvarel.android.model.profile.ProfileUpdateRequest;
import com.jalvarel.android.model.profile.ProfileUpdateResponse;
import com.jalvarel.android.model.recent.Recent;
import com.jalvarel.android.model.register.RegisterRequest;
import com.jalvarel.android.model.register.RegisterResponse;
import com.jalvarel.android.model.show.ShowsResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetworkService {

    /**
     * Relative paths resolve under the base URL's wp/v2/ path, so these user endpoints share it
     * with the post queries.
     */
    @POST("registerUser")
    Observable<RegisterResponse> doSignUp(@Body RegisterRequest request);

    @POST("loginUser")
    Observable<LoginResponse> login(@Body LoginRequest request);

    @POST("reset_password")
    Observable<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest request);

    @POST("registerSocialMedia")
    Observable<LoginResponse> socialLogin(@Body SocialLoginRequest request);

    /**
     * Takes no parameters; any user identity comes from the token headers that NetworkModule adds.
     */
    @GET("getOldChat")
    Observable<Chats> getChats();

    /**
     * Three methods share posts/{id} and differ only in the type Gson maps the reply to;
     * getPresenterDetail takes an int id, the other two a String.
     */
    @GET("posts/{id}")
    Observable<ShowsResponse> getShowDetail(@Path("id") String id);

    @GET("posts/{id}")
    Observable<NewsDetail> getNewsDetails(@Path("id") String id);

    @GET("posts/{id}")
    Observable<PresenterDetail> getPresenterDetail(@Path("id") int id);

    /**
     * The category filter is fixed in the path, and Retrofit appends per_page and page after it,
     * so getShows(10, 2) requests posts?categories=6&per_page=10&page=2.
     */
    @GET("posts?categories=6")
    Observable<List<ShowsResponse>> getShows(@Query("per_page") int perPage, @Query("page") int page);

    /**
     * Takes category 1 but excludes 1081, the category that getVideoNews fetches, so the two lists
     * never share a post.
     */
    @GET("posts?categories=1&categories_exclude=1081")
    Observable<List<NewsResponse>> getNews(@Query("per_page") int perPage, @Query("page") int page);

    @GET("posts?categories=1081")
    Observable<List<NewsResponse>> getVideoNews(@Query("per_page") int perPage, @Query("page") int page);

    @GET("posts?categories=623")
    Observable<List<Presenter>> getPresenters(@Query("per_page") int perPage, @Query("page") int page);

    /**
     * Events and articles both map to Event and fetch a single page of the server's default size,
     * with no paging parameters.
     */
    @GET("posts?categories=5")
    Observable<List<Event>> getEvents();

    @GET("posts?categories=43")
    Observable<List<Event>> getArticles();

    /**
     * Returns the Profile envelope, so a failure may arrive as error and errorMsg inside a
     * successful HTTP reply.
     */
    @GET("get_user_profile")
    Observable<Profile> getProfile();

    /**
     * Gson omits null fields of the request, so only the fields that were set are sent for update.
     */
    @POST("update_user_profile")
    Observable<ProfileUpdateResponse> updateProfile(@Body ProfileUpdateRequest request);

    /**
     * An absolute URL overrides the base URL, and the four query parameters follow the trailing
     * question mark. The call still passes through NetworkModule's interceptor, which may redirect
     * it but adds no auth headers to it.
     */
    @GET("https://ws.audioscrobbler.com/2.0/?")
    Observable<SongInfo> getSongInfo(@Query("method") String method,
                                         @Query("artist") String artist,
                                         @Query("api_key") String key,
                                         @Query("format") String format);

    /**
     * Multipart request: message goes as a named part, and part must be a MultipartBody.Part built
     * with its own name and file data.
     */
    @Multipart
    @POST("send_user_message")
    Observable<ChatResponse> sendChat(@Part("message") RequestBody msg, @Part MultipartBody.Part part);


    /**
     * Takes no parameters and relies on the token headers, like getChats.
     */
    @GET("get_new_opened_chat")
    Observable<NewChatResponse> getNewChat();

    /**
     * The reply is a bare JSON array of Recent entries, not wrapped in the error, data and
     * errorMsg envelope.
     */
    @GET("song_history")
    Observable<List<Recent>> getRecentPlay();

    /**
     * Favourites and likes are fetched separately, each through its own endpoint and model type.
     */
    @GET("get_favourites")
    Observable<Favourites> getFavourites();

    @GET("get_liked")
    Observable<Likes> getLikes();

    /**
     * Form-encoded: title goes into the body as a URL-encoded title=value pair instead of as JSON.
     */
    @FormUrlEncoded
    @POST("add_favourite")
    Observable<AddFavResponse> addToFav(@Field("title") String title);

    /**
     * The same title form field as addToFav, sent to the likes endpoint.
     */
    @FormUrlEncoded
    @POST("add_liked")
    Observable<AddLikeResponse> addToLiked(@Field("title") String title);

    /**
     * Takes no parameters and returns the server's current-track record as NowPlaying.
     */
    @GET("now_playing")
    Observable<NowPlaying> getNowPlaying();


}
