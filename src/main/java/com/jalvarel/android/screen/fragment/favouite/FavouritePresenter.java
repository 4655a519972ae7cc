/*
 * Loads the favourites list and adds or removes a favourite through the network Service, then
 * reports the outcome to the attached view. Each call shows a loading indicator and hides the
 * keyboard before the request, hides the indicator in both callbacks, and passes the caller's
 * apiType back unchanged. A response whose error field is 0 goes to onSuccess with the raw data;
 * any other value, or a network failure, goes to onError with a message. The view must be set
 * before either call, since getView is used at once.
 */
package com.jalvarel.android.screen.fragment.favouite;

import android.content.Context;

import com.jalvarel.android.model.favnlike.AddFavResponse;
import com.jalvarel.android.model.favnlike.Favourites;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class FavouritePresenter extends JalvarelPresenter<FavouriteContract.FavouriteView> implements FavouriteContract.FavouritePresenter {

    private Service mService;

    @Inject
    FavouritePresenter(Context context, LoginUtil loginUtil) {
        // Builds the Service from the network helper for the given loginUtil and context; neither
        // argument is kept after construction.
        mService = new Service(
                NetworkHelper.getInstance().networkService(loginUtil, context)
        );
    }

    @Override
    public void getFavourites(int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.getFavourites(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().hideLoading();
                Favourites favourites = (Favourites) data;
                // Example: error 0 passes the whole Favourites object to the view, while error 3
                // passes only its errorMsg.
                if (favourites.error == 0) {
                    getView().onSuccess(data, apiType);
                } else {
                    getView().onError(favourites.errorMsg, apiType);
                }
            }

            @Override
            public void onError(NetworkError e) {
                getView().hideLoading();
                getView().onError(e.getAppErrorMessage(), apiType);
            }
        });
    }

    @Override
    public void addToFav(String postTitle, int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.addToFav(postTitle, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().hideLoading();

                // The cast assumes the Service hands back an AddFavResponse for this request.
                AddFavResponse response = (AddFavResponse) data;

                if (response.error == 0) {
                    getView().onSuccess(data, apiType);
                } else {
                    getView().onError(response.errorMsg, apiType);
                }
            }

            @Override
            public void onError(NetworkError e) {
                getView().hideLoading();
                getView().onError(e.getAppErrorMessage(), apiType);
            }
        });
    }
}
