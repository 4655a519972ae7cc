/*
 * Runs the chat network calls for the view and hands each result back with the apiType the view
 * passed in. The constructor builds one Service over the shared network service from
 * NetworkHelper, using loginUtil and context. getChat wraps the full load in keyboard and loading
 * calls. sendChat forwards a multipart message with no loading state, and getNewChat, used by the
 * poll, passes on only error-free responses. setView must have run before any call, since every
 * callback goes through getView().
 */
package com.jalvarel.android.screen.fragment.chat;

import android.content.Context;

import com.jalvarel.android.model.chat.NewChatResponse;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatPresenter extends JalvarelPresenter<ChatContract.ChatView> implements ChatContract.Presenter{
    private LoginUtil loginUtil;
    private Service service;
    private Context context;
    @Inject
    ChatPresenter(Context context, LoginUtil loginUtil){
        this.context = context;
        this.loginUtil = loginUtil;
        this.service = new Service(NetworkHelper.getInstance().networkService(loginUtil, context));
    }

    @Override
    public void getChat(int apiType) {
        // Loading is hidden on both outcomes before the view is told, so the indicator does not
        // stay up after either reply.
        getView().hideKeyBoard();
        getView().showLoading();
        service.getChats(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                getView().hideLoading();
                getView().onSuccess(response, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().hideLoading();
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    @Override
    public void sendChat(RequestBody message, MultipartBody.Part file_doc, int apiType) {
        service.sendChat(message, file_doc, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                getView().onSuccess(response, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {
                getView().onError(networkError.getAppErrorMessage(), apiType);
            }
        });
    }

    @Override
    public void getNewChat(int apiType) {
        service.getNewChats(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                NewChatResponse newChatResponse = (NewChatResponse) response;
                // A response whose error is not 0, or a failed request, reaches no view; the poll
                // keeps its own schedule either way.
                if(newChatResponse.error == 0)
                    getView().onSuccess(response, apiType);
            }

            @Override
            public void onError(NetworkError networkError) {

            }
        });
    }
}
