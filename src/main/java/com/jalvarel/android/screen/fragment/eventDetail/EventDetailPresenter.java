/*
 * Fetches one news item by id through a Service built once in the constructor. A call shows
 * loading and hides the keyboard. The callback then forwards either the raw result or the error's
 * app message to the view, with the caller's apiType unchanged.
 */
package com.jalvarel.android.screen.fragment.eventDetail;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class EventDetailPresenter extends JalvarelPresenter<EventDetailContract.NewsDetailView> implements EventDetailContract.NewsDetailPresenter {

    private Service mService;

    @Inject
    EventDetailPresenter(Context context, LoginUtil util) {
        // The service is built from the login util and context, and every getNews call reuses it.
        mService = new Service(NetworkHelper.getInstance().networkService(util, context));
    }

    @Override
    public void getNews(String newsId, int apiType) {
        // Requires setView first. Loading is hidden before the result or the error is delivered.
        getView().showLoading();
        getView().hideKeyBoard();
        mService.getNewsDetail(newsId, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                getView().hideLoading();
                // The result goes out uncast as Object, and the view decides how to read it.
                getView().onSuccess(o, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                // Only the app message of the network error reaches the view; the error object
                // itself does not.
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }
}
