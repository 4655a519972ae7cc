/*
 * Shows the chat thread and lets a logged-in user send text or a cropped image. initializeView
 * loads the full thread through the presenter with GET_CHATS. That success fills the adapter and
 * starts a Handler poll, which asks for new messages with GET_NEW_CHATS and merges them into the
 * adapter. A send goes through uploadFile to the presenter, and an entry is added to the adapter
 * at once. Each request carries an apiType code that onSuccess uses to read the response, and
 * onPause and onResume stop and restart the poll.
 */
package com.jalvarel.android.screen.fragment.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.ChatAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.chat.Chats;
import com.jalvarel.android.model.chat.Datum;
import com.jalvarel.android.model.chat.NewChatBlock;
import com.jalvarel.android.model.chat.NewChatResponse;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.util.FileUtils;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.android.view.JalvarelTextInputEditText;
import com.jalvarel.android.view.JalvarelTextView;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatFragment extends JalvarelFragment implements ChatContract.ChatView {
    @BindView(R.id.chats)
    RecyclerView mChats;
    @BindView(R.id.message)
    JalvarelTextInputEditText mMessage;
    @BindView(R.id.loginError)
    JalvarelTextView mError;
    @Inject
    ChatPresenter chatPresenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    LoginUtil loginUtil;
    /**
     * Starts empty, and every list change goes through it: updateChat for the full load,
     * updateAllChat for polled messages and addChat for local sends.
     */
    private ChatAdapter chatAdapter;
    /**
     * Both send paths reuse this format, and each sets UTC before formatting, so chatOn reads as
     * yyyy-MM-dd HH:mm:ss in UTC whatever the device zone.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Request codes passed to the presenter and handed back in onSuccess and onError so the reply
     * can be cast to the right type; they must stay distinct.
     */
    private int GET_CHATS = 111, SEND_CHATS = 112, GET_NEW_CHATS = 113;
    /**
     * The no-arg Handler binds to the looper of the thread that creates the fragment, so the polls
     * run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until the first GET_CHATS success; removeCallbacks and the null check in onResume
     * both depend on that.
     */
    private Runnable runnable;

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // The base class also holds the presenter as jalvarelPresenter. setView must come before
        // any presenter call, since the callbacks reach the fragment through getView().
        jalvarelPresenter = chatPresenter;
        chatPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        chatAdapter = new ChatAdapter(new ArrayList<>(), imageLoader, loginUtil, getContext(), this);
        mChats.setLayoutManager(new LinearLayoutManager(getContext()));
        mChats.setHasFixedSize(true);
        mChats.setAdapter(chatAdapter);
        // With no logged-in user no request is made and only the login error view shows, so the
        // list stays empty and no poll starts.
        if (loginUtil.getUser(getContext()) != null)
            chatPresenter.getChat(GET_CHATS);
        else
            mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object response, int apiType) {
        // A SEND_CHATS success matches neither branch, so entries added locally stay as they are.
        if(apiType == GET_CHATS){
            Chats chats = (Chats) response;
            // An error of 1 shows errorMsg, yet data and uploadDir are still handed to the adapter
            // below.
            if (chats.error == 1) {
                mError.setVisibility(View.VISIBLE);
                mError.setText(chats.errorMsg);
            } else
                mError.setVisibility(View.GONE);

            chatAdapter.updateChat(chats.data, chats.uploadDir);
            // The runnable must be built before it is posted. Otherwise postDelayed would get a
            // null task. A poll still waiting from before is dropped. The first poll comes after
            // 30 s, and then every 15 s.
            handler.removeCallbacks(runnable);
            executeTask();
            handler.postDelayed(runnable, 30000);
        }
        if(apiType == GET_NEW_CHATS){
            NewChatResponse chats = (NewChatResponse) response;
            // Each polled block is copied field by field into a Datum, the type the adapter holds,
            // so polled messages look like loaded ones.
            List<Datum> dataList = new ArrayList<>();
            for(NewChatBlock newChatBlock: chats.newBlock){
                Datum data = new Datum();
                data.toUser = newChatBlock.toUser;
                data.chatOn = newChatBlock.chatOn;
                data.status = newChatBlock.status;
                data.message = newChatBlock.message;
                data.filePath = newChatBlock.filePath;
                data.fromUser = newChatBlock.fromUser;
                data.chatId = newChatBlock.chatId;
                dataList.add(data);
            }
            chatAdapter.updateAllChat(dataList);
        }
    }

    @OnClick(R.id.send)
    public void sendChat() {
        // Only non-blank text is sent, trimmed; input of spaces alone does nothing and stays in
        // the field.
        if (loginUtil.getUser(getContext()) != null) {
            if (!TextUtils.isEmpty(mMessage.getText().toString().trim())) {
                // The request goes out first with no file. The entry added right after shows at
                // once, before any reply, with status Unread and chatOn from the device clock.
                uploadFile(null, mMessage.getText().toString().trim());
                Datum data = new Datum();
                data.filePath = null;
                data.fromUser = "" + loginUtil.getUser(getContext()).data.iD;
                data.message = mMessage.getText().toString().trim();
                data.status = "Unread";
                data.toUser = "77";
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                data.chatOn = simpleDateFormat.format(new Date());
                chatAdapter.addChat(data);
                // The input is cleared only after the request and the entry have both read it, so
                // the same text is not sent twice.
                mMessage.setText(null);
            }
        } else {
            Toast.makeText(getContext(), "Please login to continue", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops polling while paused; onResume starts it again.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polls at once, for what came while paused, then every 15 s. Before the first GET_CHATS
        // success there is no runnable, and that success starts polling.
        if (runnable != null)
            handler.post(runnable);
    }

    @OnClick(R.id.attachFile)
    public void sendImageChat() {
        // The crop screen's result comes back through onActivityResult with
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (loginUtil.getUser(getContext()) != null)
            CropImage.activity().start(getContext(), this);
        else
            Toast.makeText(getContext(), "Please login to continue", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message, int apiType) {
        // Every failed request, whatever its apiType, ends as a short toast; a failed poll never
        // gets here because the presenter does not pass its errors on.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chats;
    }

    /**
     * Convert Uri into File,
     * to send into your Upload Service
     */
    private void uploadFile(Uri fileUri, String message) {

        // Stays null for text-only sends, so the presenter gets no file part.
        MultipartBody.Part body = null;
        if (fileUri != null) {
            // create file from uri
            File file = FileUtils.getFile(getContext(), fileUri);
            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("file_doc", file.getName(), requestFile);
        }
        // A null message is sent as an empty text part.
        if(message == null )
            message = "";
        RequestBody name = RequestBody.create(MultipartBody.FORM, message);

        // The reply comes back as SEND_CHATS, which onSuccess does nothing with.
        chatPresenter.sendChat(name, body, SEND_CHATS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code go only to the super call.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // The local entry and the upload both carry the current input text, which is then
            // cleared.
            if(resultCode == Activity.RESULT_OK){
                Uri resultUri = result.getUri();
                Datum dataImage = new Datum();
                // The entry points at the cropped file's local path, so the image can show before
                // the upload finishes.
                dataImage.filePath = resultUri.getPath();
                dataImage.fromUser = ""+loginUtil.getUser(getContext()).data.iD;
                dataImage.message = mMessage.getText().toString().trim();
                dataImage.status = "Unread";
                dataImage.toUser = "77";
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                dataImage.chatOn = simpleDateFormat.format(new Date());
                chatAdapter.addChat(dataImage);
                uploadFile(resultUri, dataImage.message);
                mMessage.setText(null);
            }
            else if(resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                Exception exception = result.getError();
                Toast.makeText(getContext(), exception.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.loginError)
    public void onLoginClick() {
        Toast.makeText(getContext(), "Please login to continue", Toast.LENGTH_SHORT).show();
    }

    public void scroll(int position){
        // The position is taken as a count: 5 scrolls to index 4, the fifth row.
        mChats.scrollToPosition(position - 1);
    }


    private void executeTask() {
        // The runnable posts itself again every 15 s. It keeps polling until onPause removes it,
        // and onResume posts it again.
        runnable = () -> {
                chatPresenter.getNewChat(GET_NEW_CHATS);
                // The lambda reads the runnable field when it runs, so it reposts whichever
                // runnable is current; onSuccess removes the old one before executeTask replaces
                // the field.
                handler.postDelayed(runnable, 15000);
        };
    }
}
