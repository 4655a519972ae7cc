/*
 * Stand-in for AdMob (play-services-ads), an ad service that is not rebuilt here: a view that
 * keeps the request it was asked to load and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * True once a request was handed to loadAd.
     */
    public boolean isLoading() {
        // Stays true for good; AdMob's turns false once loading ends.
        return request != null;
    }
}
