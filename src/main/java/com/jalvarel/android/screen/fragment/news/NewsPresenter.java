/*
 * Fetches one page of news: getNews asks the service for pageNumber with perPage items and sends
 * the data or the error message to the view, along with the caller's apiType. It shows and hides
 * the full-screen loader only when showCommonLoading is set, so later pages load without it.
 */
package com.jalvarel.android.screen.fragment.news;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class NewsPresenter extends JalvarelPresenter<NewsContract.NewsView> implements NewsContract.NewsPresenter {

    private Service mService;

    @Inject
    NewsPresenter(Context context, LoginUtil loginUtil) {
        mService = new Service(NetworkHelper.getInstance().networkService(loginUtil, context));
    }

    @Override
    public void getNews(int perPage, int pageNumber, final boolean showCommonLoading, final int apiType) {
        // The same flag guards both show and hide, so a call that never showed the loader never
        // hides one that another request opened.
        if (showCommonLoading)
            getView().showLoading();
        getView().hideKeyBoard();
        mService.getNews(perPage, pageNumber, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                if (showCommonLoading)
                    getView().hideLoading();
                // No error field is checked here, so every success reply goes to onSuccess as it
                // is, even an empty page.
                getView().onSuccess(data, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                if (showCommonLoading)
                    getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }
}
