/*
 * Gson fills an error code, its message and a data string from the reply to toggling a like; the
 * same shape as AddFavResponse.
 */
package com.jalvarel.android.model.favnlike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a toggle; data says whether the title was added or removed.
 */
public class AddLikeResponse {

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
