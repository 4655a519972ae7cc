/*
 * Fetches one detail record over the network for the attached view. getDetail hides the keyboard,
 * shows a spinner and calls Service. Service's callback hides the spinner and passes the result,
 * or the error message, back with the caller's apiType.
 */
package com.jalvarel.android.screen.fragment.presenterDetail;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class PresenterDetailPresenter extends JalvarelPresenter<PresenterDetailContract.PresenterView> implements PresenterDetailContract.PresenterPresenter {

    private LoginUtil mLoginUtil;
    private Context mContext;
    private Service mService;

    @Inject
    PresenterDetailPresenter(Context context, LoginUtil loginUtil) {
        this.mLoginUtil = loginUtil;
        this.mContext = context;
        // The Service is built once per presenter from NetworkHelper's network service, configured
        // with the login helper and context.
        mService = new Service(NetworkHelper.getInstance().networkService(mLoginUtil, mContext));
    }

    @Override
    public void getDetail(int id, final int apiType) {
        getView().hideKeyBoard();
        getView().showLoading();
        mService.getPresenterDetail(id, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                getView().hideLoading();
                getView().onSuccess(o, apiType);
            }

            @Override
            public void onError(NetworkError error) {
                getView().hideLoading();
                // Only the app-facing message text reaches the view, not the NetworkError itself.
                getView().onError(error.getAppErrorMessage(), apiType);
            }
        });
    }
}
