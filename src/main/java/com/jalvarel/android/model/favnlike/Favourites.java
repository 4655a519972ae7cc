/*
 * Gson target for the favourites list: an error code, its message and one FavDatum per favourite
 * title.
 */
package com.jalvarel.android.model.favnlike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Favourites {

    @SerializedName("error")
    @Expose
    public Integer error;

    @SerializedName("errorMsg")
    @Expose
    public String errorMsg;

    @SerializedName("data")
    @Expose
    public List<FavDatum> data;
}
