/*
 * Gson target for the new-message reply; each NewChatBlock in newBlock is a Datum, so one can be
 * given to ChatAdapter.addChat.
 */
package com.jalvarel.android.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewChatResponse {

    @SerializedName("error")
    @Expose
    public Integer error;

    @SerializedName("errorMsg")
    @Expose
    public String errorMsg;

    @SerializedName("new_block")
    @Expose
    public List<NewChatBlock> newBlock;
}
