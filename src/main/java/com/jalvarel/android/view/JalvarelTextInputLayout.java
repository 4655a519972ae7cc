/*
 * A TextInputLayout that sets the regular typeface from FontCache when it is built outside the
 * layout editor.
 */
package com.jalvarel.android.view;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

import com.jalvarel.android.R;

/**
 * A text input layout whose hint and error use the app's regular font.
 */
public class JalvarelTextInputLayout extends TextInputLayout {

    public JalvarelTextInputLayout(Context context) {
        this(context, null);
    }

    public JalvarelTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped when isInEditMode is true, as in the layout editor preview.
        if (!isInEditMode()) {
            setTypeface(FontCache.getTypeface(context.getString(R.string.font_regular), context));
        }
    }
}
