/*
 * A TextInputEditText that gets the app's regular typeface from FontCache once, at construction.
 */
package com.jalvarel.android.view;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

import com.jalvarel.android.R;

/**
 * A text field in the app's regular font.
 */
public class JalvarelTextInputEditText extends TextInputEditText {

    public JalvarelTextInputEditText(Context context) {
        this(context, null);
    }

    public JalvarelTextInputEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the usual edit-text look for views
        // inflated with two arguments.
        super(context, attrs, android.support.design.R.attr.editTextStyle);
        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode()) {
            setTypeface(FontCache.getTypeface(context.getString(R.string.font_regular), context));
        }
    }
}
