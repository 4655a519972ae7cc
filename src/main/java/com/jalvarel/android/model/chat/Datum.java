/*
 * Gson fills these string fields from a chat message's JSON; ids and chatOn stay text as sent.
 */
package com.jalvarel.android.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message; filePath is relative to the uploadDir of its Chats.
 */
public class Datum {

    @SerializedName("chat_id")
    @Expose
    public String chatId;

    /**
     * ChatAdapter compares this with the signed-in user's id to place the row on the user's or the
     * station's side.
     */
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
