/*
 * Hands out the app's regular typeface, loaded once through FontCache from the asset path held in
 * the font_regular string.
 */
package com.jalvarel.android.util;

import android.content.Context;
import android.graphics.Typeface;

import com.jalvarel.android.R;
import com.jalvarel.android.view.FontCache;

/**
 * The app's fonts by name.
 */
public class FontHelper {

    public enum FONT {
        RG
    }

    public static Typeface getFont(FONT font, Context context) {
        return FontCache.getTypeface(context.getString(R.string.font_regular), context);
    }
}
