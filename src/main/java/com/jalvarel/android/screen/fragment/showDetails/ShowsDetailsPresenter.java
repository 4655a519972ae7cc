/*
 * Fetches one show through Service and reports back to the view. Before the request it shows
 * loading and hides the keyboard. When the request ends it hides loading and passes on either the
 * response or the error's app message, together with the caller's apiType.
 */
package com.jalvarel.android.screen.fragment.showDetails;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class ShowsDetailsPresenter extends JalvarelPresenter<ShowsDetailsContract.ShowsDetailsView> implements ShowsDetailsContract.ShowsDetailsPresenter {

    private Service mService;

    @Inject
    ShowsDetailsPresenter(Context context, LoginUtil loginUtil) {
        // One Service is built for each presenter, from the network helper's service set up with
        // the login util and context.
        mService = new Service(NetworkHelper.getInstance().networkService(loginUtil, context));
    }

    @Override
    public void getShows(String id, final int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        // Both callbacks call getView() when they run, not when the request starts, so the view
        // that is attached at that moment receives the result.
        mService.getShows(id, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                getView().hideLoading();
                getView().onSuccess(response, apiType);
            }

            @Override
            public void onError(NetworkError error) {
                getView().hideLoading();
                getView().onError(error.getAppErrorMessage(), apiType);
            }
        });
    }
}
