/*
 * Sends a forgot-password request for an email address and turns the outcome into view calls. The
 * constructor builds a Service over the NetworkHelper instance's network service, using the
 * injected LoginUtil and Context. sendMail shows loading, hides the keyboard and posts the
 * request. Either callback hides loading first, then reports success only when the response's
 * error is 0; otherwise the response's errorMsg or the network error's message goes to onError
 * with the caller's apiType.
 */
package com.jalvarel.android.screen.activity.forgot;

import android.content.Context;

import com.jalvarel.android.model.forgot.ForgotPasswordRequest;
import com.jalvarel.android.model.forgot.ForgotPasswordResponse;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class ForgotPresenter extends JalvarelPresenter<ForgotContract.ForgotView> implements ForgotContract.ForgotPresenter {

    private Context mContext;
    private LoginUtil mLoginUtil;
    private Service mService;

    @Inject
    ForgotPresenter(Context context, LoginUtil loginUtil) {
        this.mContext = context;
        this.mLoginUtil = loginUtil;
        // The Service is made once per presenter and reused by every sendMail call.
        mService = new Service(NetworkHelper.getInstance().networkService(mLoginUtil, mContext));
    }

    @Override
    public void sendMail(String emailId, final int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();

        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        forgotPasswordRequest.emailId = emailId;

        mService.forgotPassword(forgotPasswordRequest, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                getView().hideLoading();
                ForgotPasswordResponse forgotPasswordResponse = (ForgotPasswordResponse) o;
                // A delivered response can still carry an error code, and any nonzero value counts
                // as failure; for example error 1 sends errorMsg to onError.
                if (forgotPasswordResponse.error == 0) {
                    getView().onSuccess(forgotPasswordResponse, apiType);
                } else {
                    getView().onError(forgotPasswordResponse.errorMsg, apiType);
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
