/*
 * Loads typefaces from the assets once and keeps them for the life of the process in a static map
 * keyed by asset path. Repeated views then reuse one Typeface object.
 */
package com.jalvarel.android.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces read from the app's assets, each read once.
 */
public class FontCache {

    private static final Map<String, Typeface> cache = new HashMap<>();

    /**
     * The typeface of the asset at path name, or null when there is none.
     */
    public static Typeface getTypeface(String name, Context context) {
        Typeface typeface = cache.get(name);
        // A failed load is not stored, so the call returns null and a later call for the same path
        // tries the asset again.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
                cache.put(name, typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return typeface;
    }
}
