/*
 * Presenter for the profile screen. The constructor builds one network Service, and updateProfile
 * shows loading, hides the keyboard and sends the request. Both callback paths hide loading first,
 * then report to the view under the caller's apiType. setView must have been called before
 * updateProfile, because every step goes through getView.
 */
package com.jalvarel.android.screen.fragment.user_profile;

import android.content.Context;

import com.jalvarel.android.model.profile.ProfileUpdateRequest;
import com.jalvarel.android.model.profile.ProfileUpdateResponse;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

/**
 * Sends the profile screen's changes with update_user_profile.
 */
public class UserProfilePresenter extends JalvarelPresenter<UserProfileContract.UserProfileView> implements UserProfileContract.UserProfilePresenter {

    private Service mService;

    @Inject
    UserProfilePresenter(Context context, LoginUtil loginUtil) {
        // One Service per presenter, built with the login helper that the network layer is given.
        mService = new Service(NetworkHelper.getInstance().networkService(loginUtil, context));
    }

    @Override
    public void updateProfile(ProfileUpdateRequest profileUpdateRequest, int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.updateProfile(profileUpdateRequest, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                getView().hideLoading();
                // Only error 0 counts as success; otherwise the server's errorMsg is the error.
                ProfileUpdateResponse updateResponse = (ProfileUpdateResponse) response;
                // A reply that reached the server can still fail: a nonzero error code goes to the
                // view's onError, not its onSuccess.
                if (updateResponse.error == 0) {
                    getView().onSuccess(updateResponse, apiType);
                } else {
                    getView().onError(updateResponse.errorMsg, apiType);
                }
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                // Transport failures are turned into the network layer's user-facing message.
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }
}
