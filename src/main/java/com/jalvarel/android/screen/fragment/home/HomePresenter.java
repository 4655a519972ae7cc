/*
 * Loads the recent items for the home screen. getRecents shows the loader, hides the keyboard,
 * then asks the service and sends either the data or the error message to the view, tagged with
 * the caller's apiType so the view can tell which request answered. Every step goes through
 * getView(), so it relies on a view being bound first.
 */
package com.jalvarel.android.screen.fragment.home;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class HomePresenter extends JalvarelPresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {

    private Service mService;

    @Inject
    HomePresenter(Context context, LoginUtil loginUtil) {
        // Each presenter builds its own Service over the network service that
        // NetworkHelper.getInstance() returns for this login and context.
        mService = new Service(NetworkHelper.getInstance().networkService(loginUtil, context));
    }

    @Override
    public void getRecents(final int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();

        mService.getRecents(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Both callbacks hide the loader before handing the result on, so it is cleared
                // however the call ends.
                getView().hideLoading();
                getView().onSuccess(data, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }
}
