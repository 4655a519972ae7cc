/*
 * Sends a sign-up request through Service and turns the reply into a view callback.
 * registerAccount shows loading and hides the keyboard. The asynchronous callback then hides
 * loading on every outcome and forwards apiCode unchanged, so the view can tell which request
 * finished. A reply with error 0 goes to onSuccess with the whole response; any other error value,
 * or a network failure, goes to onError with a message.
 */
package com.jalvarel.android.screen.activity.register;

import android.content.Context;

import com.jalvarel.android.model.register.RegisterRequest;
import com.jalvarel.android.model.register.RegisterResponse;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

/**
 * Register presenter extends {@link JalvarelPresenter} and implements {@link
 * RegisterContract.RegisterPresenter} where its responsible to send the sign up request and report
 * the result to the register view
 */
public class RegisterPresenter extends JalvarelPresenter<RegisterContract.RegisterView>
        implements RegisterContract.RegisterPresenter {

    private Context mContext;
    private Service mService;
    private LoginUtil mLoginUtil;

    @Inject
    RegisterPresenter(Context context, LoginUtil loginUtil) {
        this.mContext = context;
        mLoginUtil = loginUtil;
        // Service wraps the network service from the NetworkHelper singleton, built from the login
        // util and context once per presenter.
        mService = new Service(NetworkHelper.getInstance().networkService(mLoginUtil, mContext));
    }

    @Override
    public void registerAccount(RegisterRequest register, final int apiCode) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.doSignUp(register, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                getView().hideLoading();
                RegisterResponse registerResponse = (RegisterResponse) response;
                // An error of 0 marks success; otherwise the server's errorMsg is shown.
                if (registerResponse.error == 0) {
                    getView().onSuccess(registerResponse, apiCode);
                } else {
                    getView().onError(registerResponse.errorMsg, apiCode);
                }

            }

            @Override
            public void onError(NetworkError error) {
                getView().hideLoading();
                getView().onError(error.getAppErrorMessage(), apiCode);
            }
        });

    }
}
