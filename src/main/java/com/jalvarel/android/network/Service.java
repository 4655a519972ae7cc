/*
 * Wraps each NetworkService call in one RxJava pipeline: call subscribes on the io scheduler,
 * delivers on the Android main thread, and hands the body to ResponseCallback.onSuccess as a plain
 * Object, or any throwable to onError inside a NetworkError. The public methods pass on only their
 * arguments, except getSongInfo, which supplies the Last.fm method, key and format itself.
 */
package com.jalvarel.android.network;

import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.R;
import com.jalvarel.android.model.forgot.ForgotPasswordRequest;
import com.jalvarel.android.model.login.LoginRequest;
import com.jalvarel.android.model.login.SocialLoginRequest;
import com.jalvarel.android.model.profile.ProfileUpdateRequest;
import com.jalvarel.android.model.register.RegisterRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The one way presenters reach the server: each call runs off the main thread and answers on it,
 * with the body, or with the failure wrapped in NetworkError.
 */
public class Service {

    private final NetworkService networkService;

    public Service(NetworkService networkService) {
        this.networkService = networkService;
    }

    public interface ResponseCallback {
        /**
         * Receives the body untyped, so each caller casts it to the model its request returns.
         */
        void onSuccess(Object response);

        /**
         * Runs on the main thread; after it, RxJava delivers nothing more for that call.
         */
        void onError(NetworkError networkError);
    }

    private void call(Observable<?> observable, ResponseCallback callback) {
        // subscribeOn moves the request off the main thread and observeOn brings both callbacks
        // back to it, so they may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> callback.onError(new NetworkError(e)));
    }

    public void doSignUp(RegisterRequest request, ResponseCallback callback) {
        call(networkService.doSignUp(request), callback);
    }

    public void loginAction(LoginRequest request, ResponseCallback callback) {
        call(networkService.login(request), callback);
    }

    public void socialLoginAction(SocialLoginRequest request, ResponseCallback callback) {
        call(networkService.socialLogin(request), callback);
    }

    public void forgotPassword(ForgotPasswordRequest request, ResponseCallback callback) {
        call(networkService.forgotPassword(request), callback);
    }

    public void getProfile(ResponseCallback callback) {
        call(networkService.getProfile(), callback);
    }

    public void updateProfile(ProfileUpdateRequest request, ResponseCallback callback) {
        call(networkService.updateProfile(request), callback);
    }

    public void getChats(ResponseCallback callback) {
        call(networkService.getChats(), callback);
    }

    public void sendChat(RequestBody message, MultipartBody.Part file, ResponseCallback callback) {
        call(networkService.sendChat(message, file), callback);
    }

    /**
     * Forwards to getNewChat, the new-message request, not getChats.
     */
    public void getNewChats(ResponseCallback callback) {
        call(networkService.getNewChat(), callback);
    }

    /**
     * perPage and page go to NetworkService unchanged; nothing here checks their range.
     */
    public void getNews(int perPage, int page, ResponseCallback callback) {
        call(networkService.getNews(perPage, page), callback);
    }

    public void getVideoNews(int perPage, int page, ResponseCallback callback) {
        call(networkService.getVideoNews(perPage, page), callback);
    }

    public void getNewsDetail(String id, ResponseCallback callback) {
        call(networkService.getNewsDetails(id), callback);
    }

    public void getShows(int perPage, int page, ResponseCallback callback) {
        call(networkService.getShows(perPage, page), callback);
    }

    /**
     * Same name as the paging call, but takes an id and fetches one show through getShowDetail.
     */
    public void getShows(String id, ResponseCallback callback) {
        call(networkService.getShowDetail(id), callback);
    }

    public void getPresenters(int perPage, int page, ResponseCallback callback) {
        call(networkService.getPresenters(perPage, page), callback);
    }

    /**
     * Takes the id as an int, unlike the String ids of getNewsDetail and getShows.
     */
    public void getPresenterDetail(int id, ResponseCallback callback) {
        call(networkService.getPresenterDetail(id), callback);
    }

    public void getEvents(ResponseCallback callback) {
        call(networkService.getEvents(), callback);
    }

    public void getArticles(ResponseCallback callback) {
        call(networkService.getArticles(), callback);
    }

    public void getRecents(ResponseCallback callback) {
        call(networkService.getRecentPlay(), callback);
    }

    public void getNowPlaying(ResponseCallback callback) {
        call(networkService.getNowPlaying(), callback);
    }

    /**
     * Last.fm's artist.getinfo for the artist, with the app's Last.fm key.
     */
    public void getSongInfo(String artist, ResponseCallback callback) {
        // Reads the key from string resources through the Application instance, so this needs
        // Jalvarel.onCreate to have run; before that getInstance is null and this throws
        // NullPointerException.
        String key = Jalvarel.getInstance().getString(R.string.lastfm_api_key);
        // Fixes the Last.fm method as artist.getinfo and the format as json, so the body parses
        // into SongInfo.
        call(networkService.getSongInfo("artist.getinfo", artist, key, "json"), callback);
    }

    public void getFavourites(ResponseCallback callback) {
        call(networkService.getFavourites(), callback);
    }

    public void getLikes(ResponseCallback callback) {
        call(networkService.getLikes(), callback);
    }

    /**
     * The title string is the only identifier sent for the item.
     */
    public void addToFav(String title, ResponseCallback callback) {
        call(networkService.addToFav(title), callback);
    }

    public void addToLiked(String title, ResponseCallback callback) {
        call(networkService.addToLiked(title), callback);
    }
}
