package com.jalvarel.android.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A message of the station not yet delivered to the user, from get_new_opened_chat.
 */
public class NewChatBlock {

    @SerializedName("chat_id")
    @Expose
    public String chatId;

    @SerializedName("from_user")
    @Expose
    public String fromUser;

    @SerializedName("to_user")
    @Expose
    public String toUser;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("file_path")
    @Expose
    public String filePath;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("chat_on")
    @Expose
    public String chatOn;
}
