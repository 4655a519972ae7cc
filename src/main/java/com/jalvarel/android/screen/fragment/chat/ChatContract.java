/*
 * Declares the chat screen's view and presenter roles; each presenter call takes an apiType that
 * comes back with its reply.
 */
package com.jalvarel.android.screen.fragment.chat;

import com.jalvarel.android.screen.base.JalvarelView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatContract {
    public interface ChatView extends JalvarelView {

    }

    public interface Presenter{
        void getChat(int apiType);
        void sendChat(RequestBody message, MultipartBody.Part file_doc, int apiType);
        void getNewChat(int apiType);
    }
}
