/*
 * Loads the liked list and sends like changes for the likes screen. Both calls show the loader and
 * hide the keyboard, then hand a callback to the service. A reply whose error field is nonzero
 * becomes onError with the server's message, so the view handles server failures and network
 * failures the same way. The apiType the caller gave comes back unchanged in every callback.
 */
package com.jalvarel.android.screen.fragment.likes;

import android.content.Context;

import com.jalvarel.android.model.favnlike.AddLikeResponse;
import com.jalvarel.android.model.favnlike.Likes;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class LikesPresenter extends JalvarelPresenter<LikesContract.LikesView> implements LikesContract.LikesPresenter{

    private Service mService;

    @Inject
    LikesPresenter(Context context, LoginUtil loginUtil){
        mService = new Service(NetworkHelper.getInstance().networkService(loginUtil, context));
    }

    @Override
    public void getLikes(final int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();

        mService.getLikes(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().hideLoading();
                // The cast expects the service to answer getLikes with a Likes object. Error 0
                // passes the data on, and any other value sends errorMsg to the view instead.
                Likes likes = (Likes) data;
                if(likes.error == 0) {
                    getView().onSuccess(data, apiType);
                }else {
                    getView().onError(likes.errorMsg, apiType);
                }
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                // Network failures carry their own app-level message, taken from NetworkError.
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    @Override
    public void addToLiked(String postTitle, final int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();

        mService.addToLiked(postTitle, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object data) {

                getView().hideLoading();
                // Same check as getLikes: with error 0 the raw response goes to onSuccess,
                // otherwise its errorMsg goes to onError, still tagged with the caller's apiType,
                // for example REMOVE_LIKE from the likes fragment.
                AddLikeResponse response = (AddLikeResponse) data;

                if(response.error == 0) {
                    getView().onSuccess(data, apiType);
                }else {
                    getView().onError(response.errorMsg, apiType);
                }
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }
}
