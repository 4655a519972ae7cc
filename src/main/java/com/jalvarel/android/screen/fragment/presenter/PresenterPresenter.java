/*
 * Fetches one page of presenters through the network Service and hands the result, unchanged and
 * tagged with apiType, to the attached view.
 */
package com.jalvarel.android.screen.fragment.presenter;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class PresenterPresenter extends JalvarelPresenter<PresenterContract.PresenterView> implements PresenterContract.PresenterPresenter {

    private Context mContext;
    private Service mService;
    private LoginUtil mLoginUtil;

    /**
     * Builds its own Service from the shared NetworkHelper instance with the given login helper
     * and context.
     */
    @Inject
    PresenterPresenter(Context context, LoginUtil loginUtil) {
        this.mContext = context;
        this.mLoginUtil = loginUtil;
        mService = new Service(NetworkHelper.getInstance().networkService(loginUtil, context));
    }

    /**
     * isStartUp controls the loading indicator: only for start-up loads is it shown before the
     * call and hidden in either callback, so later pages run without it. The keyboard is hidden on
     * every call.
     */
    @Override
    public void getPresenters(int perPage, int page, boolean isStartUp, int apiType) {
        if (isStartUp)
            getView().showLoading();
        getView().hideKeyBoard();
        mService.getPresenters(perPage, page, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                if (isStartUp)
                    getView().hideLoading();
                getView().onSuccess(model, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                if (isStartUp)
                    getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }
}
