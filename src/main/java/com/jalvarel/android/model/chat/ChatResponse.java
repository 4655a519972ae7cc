/*
 * Three fields Gson fills from the reply to a sent message: an error code, its message and a data
 * string.
 */
package com.jalvarel.android.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of send_user_message.
 */
public class ChatResponse {

    @SerializedName("error")
    @Expose
    public Integer error;

    @SerializedName("errorMsg")
    @Expose
    public String errorMsg;

    @SerializedName("data")
    @Expose
    public String data;
}
