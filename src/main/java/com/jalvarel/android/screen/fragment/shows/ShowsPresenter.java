/*
 * Loads a page of shows through Service and passes the outcome to the attached view, tagged with
 * the caller's apiType so one view can tell its requests apart. The loading indicator is shown and
 * hidden only when showProgress is true, which keeps the two calls paired.
 */
package com.jalvarel.android.screen.fragment.shows;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class ShowsPresenter extends JalvarelPresenter<ShowsContract.ShowsView> implements ShowsContract.ShowsPresenter {
  private Service mService;

  @Inject
  ShowsPresenter(Context context, LoginUtil loginUtil) {
    // Service wraps the network service built by the shared NetworkHelper instance from the login
    // helper and context.
    this.mService = new Service(NetworkHelper.getInstance().networkService(loginUtil, context));
  }

  @Override
  public void getShows(int perPage, int page, boolean showProgress, int apiType) {
    if (showProgress)
      getView().showLoading();
    // The keyboard is hidden on every request, whether or not progress is shown.
    getView().hideKeyBoard();
    mService.getShows(perPage, page, new Service.ResponseCallback() {
      @Override
      public void onSuccess(Object responseObject) {
        // Same showProgress check as at the start, so hideLoading only follows a showLoading;
        // apiType comes back unchanged.
        if(showProgress)
        getView().hideLoading();
        getView().onSuccess(responseObject, apiType);
      }

      @Override
      public void onError(NetworkError networkError) {
        if(showProgress)
        getView().hideLoading();
        // The view gets only the app-level message from the NetworkError, not the error object.
        getView().onError(networkError.getAppErrorMessage(), apiType);
      }
    });
  }
}
