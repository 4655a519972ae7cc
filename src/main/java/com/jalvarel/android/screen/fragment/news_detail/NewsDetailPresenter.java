/*
 * Fetches one article for the detail screen through a Service built at construction from the
 * shared network helper, then relays the result to the attached view. setView must run before
 * getNews, because getNews and both callbacks call getView().
 */
package com.jalvarel.android.screen.fragment.news_detail;

import android.content.Context;

import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

public class NewsDetailPresenter extends JalvarelPresenter<NewsDetailContract.NewsDetailView> implements NewsDetailContract.NewsDetailPresenter {

    private Service mService;

    @Inject
    NewsDetailPresenter(Context context, LoginUtil util) {
        mService = new Service(NetworkHelper.getInstance().networkService(util, context));
    }

    @Override
    public void getNews(String newsId, final int apiType) {
        // The loading indicator is shown before the request. onSuccess and onError hide it before
        // handing the result or the error on.
        getView().showLoading();
        getView().hideKeyBoard();

        // apiType is captured and echoed to the view unchanged. A NetworkError reaches the view
        // only as its app-level message string.
        mService.getNewsDetail(newsId, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                getView().hideLoading();
                getView().onSuccess(response,apiType);
            }

            @Override
            public void onError(NetworkError error) {
                getView().hideLoading();
                getView().onError(error.getAppErrorMessage(), apiType);
            }
        });
    }
}
