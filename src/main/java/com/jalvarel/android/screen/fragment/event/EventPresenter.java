/*
 * Loads event and article lists for the attached view through one Service built in the
 * constructor. Each request first shows loading and hides the keyboard. Its callback then hides
 * loading and forwards either the raw result object or the error's app message. The apiType given
 * by the caller goes out unchanged with the result. setView must have been called before any
 * request, since getView() is used both immediately and inside the callbacks.
 */
package com.jalvarel.android.screen.fragment.event;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class EventPresenter extends JalvarelPresenter<EventContract.NewsView> implements EventContract.NewsPresenter {

    private Service mService;

    @Inject
    EventPresenter(Context context, LoginUtil util) {
        // The network service is created once from the login util and context, and both request
        // methods reuse it.
        mService = new Service(NetworkHelper.getInstance().networkService(util, context));
    }

    @Override
    public void getEvents(int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.getEvents(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                getView().hideLoading();
                // The result goes out uncast as Object, and EventFragment casts it to a list of
                // events.
                getView().onSuccess(o, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    @Override
    public void getArticles(int apiType) {
        getView().showLoading();
        getView().hideKeyBoard();
        mService.getArticles(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                getView().hideLoading();
                // Articles go through the same view callback as events, so the view can only tell
                // the two apart by the apiType it passed in.
                getView().onSuccess(o, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }
}
