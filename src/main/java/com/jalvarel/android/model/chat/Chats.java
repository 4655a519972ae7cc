/*
 * data and uploadDir match the two arguments of ChatAdapter.updateChat, which prefixes each
 * relative filePath with the directory.
 */
package com.jalvarel.android.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getOldChat: the user's conversation and where its files are kept.
 */
public class Chats {

    /**
     * Boxed, so null when the answer has no error key.
     */
    @SerializedName("error")
    @Expose
    public Integer error;

    @SerializedName("errorMsg")
    @Expose
    public String errorMsg;

    @SerializedName("upload_dir")
    @Expose
    public String uploadDir;

    @SerializedName("data")
    @Expose
    public List<Datum> data;
}
