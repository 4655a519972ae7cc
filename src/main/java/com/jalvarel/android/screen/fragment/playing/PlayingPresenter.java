/*
 * Connects the playing screen's view to the network Service. Each method hides the keyboard and
 * calls one Service endpoint with an anonymous callback. That callback clears the loading
 * indicator and hands the view either the response model or an error message. The caller's apiType
 * goes to onSuccess and onError untouched, so the view can tell which request answered. Callbacks
 * reach the view through getView(), so a view must be attached before any request starts. Song
 * info, favourite and like replies are checked before they count as a success.
 */
package com.jalvarel.android.screen.fragment.playing;

import android.content.Context;

import com.jalvarel.android.model.SongInfo.SongInfo;
import com.jalvarel.android.model.favnlike.AddFavResponse;
import com.jalvarel.android.model.favnlike.AddLikeResponse;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class PlayingPresenter extends JalvarelPresenter<PlayingContract.PlayingView> implements PlayingContract.PlayingPresenter {

    private Context context;
    private Service mService;
    private LoginUtil loginUtil;

    /**
     * Builds its own Service from the shared NetworkHelper instance, giving it the login helper
     * and context, so every request made here uses that one network service.
     */
    @Inject
    PlayingPresenter(Context context, LoginUtil loginUtil) {
        this.context = context;
        this.loginUtil = loginUtil;
        mService = new Service(NetworkHelper.getInstance().networkService(loginUtil, this.context));
    }

    /**
     * Unlike the other requests, this one never calls showLoading and leaves the indicator alone
     * on success. On failure it hides the indicator only when isStartUp is true.
     */
    @Override
    public void getNews(int perPage, int page, boolean isStartUp, int apiType) {
        getView().hideKeyBoard();
        mService.getNews(perPage, page, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                getView().onSuccess(model, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                if (isStartUp) {
                    getView().hideLoading();
                }
                // The message text comes from networkError.getAppErrorMessage(), and no model is
                // sent on this path.
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    /**
     * Shows loading before the call and hides it in both callbacks, so the indicator is cleared
     * whether the request succeeds or fails. perPage and page go to the Service as given.
     */
    @Override
    public void getVideoNews(int perPage, int page, boolean isStartUp, int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.getVideoNews(perPage, page, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                getView().hideLoading();
                getView().onSuccess(model, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    /**
     * Same show, call and hide pattern as getVideoNews, but with no paging arguments.
     */
    @Override
    public void getRecents(int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.getRecents(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                getView().hideLoading();
                getView().onSuccess(model, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    @Override
    public void getSongInfo(String artist, int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.getSongInfo(artist, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                getView().hideLoading();
                // A reply whose artist is null counts as no match, so the view gets onError with a
                // null message instead of onSuccess, under the same apiType.
                SongInfo songInfo = (SongInfo) model;
                if (songInfo.artist != null) {
                    getView().onSuccess(model, apiType);
                } else {
                    getView().onError(null, apiType);
                }
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    @Override
    public void addToFav(String title, int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.addToFav(title, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                getView().hideLoading();
                AddFavResponse favResponse = (AddFavResponse) model;
                // An error code of 0 means the favourite was stored, and the model goes to
                // onSuccess. Any other code, for example 1, sends the reply's errorMsg to onError
                // instead.
                if (favResponse.error == 0){
                    getView().onSuccess(model, apiType);
                }else {
                    getView().onError(favResponse.errorMsg, apiType);
                }
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    @Override
    public void addToLiked(String title, int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.addToLiked(title, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                getView().hideLoading();
                AddLikeResponse likeResponse = (AddLikeResponse) model;
                // Same rule as addToFav: only error 0 is a success, and otherwise
                // likeResponse.errorMsg is shown.
                if (likeResponse.error == 0){
                    getView().onSuccess(model, apiType);
                }else {
                    getView().onError(likeResponse.errorMsg, apiType);
                }
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    /**
     * Takes no arguments and passes the model on uncast, so the view must work out its type from
     * apiType.
     */
    @Override
    public void getNowPlaying(int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.getNowPlaying(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                getView().hideLoading();
                getView().onSuccess(model, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }
}
