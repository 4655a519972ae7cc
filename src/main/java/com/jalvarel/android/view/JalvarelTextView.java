/*
 * A text view that gets the regular typeface from FontCache when it is constructed.
 */
package com.jalvarel.android.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.jalvarel.android.R;

/**
 * A text view in the app's regular font.
 */
public class JalvarelTextView extends AppCompatTextView {

    public JalvarelTextView(Context context) {
        this(context, null);
    }

    public JalvarelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview; otherwise every instance reuses the one cached
        // Typeface.
        if (!isInEditMode()) {
            setTypeface(FontCache.getTypeface(context.getString(R.string.font_regular), context));
        }
    }
}
