/*
 * Clips the image to an oval that fills the view's bounds, using the view outline rather than a
 * bitmap mask. A square view therefore shows a circle.
 */
package com.jalvarel.android.view;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * An image view clipped to a circle, for profile pictures.
 */
public class JalvarelCircularImageView extends AppCompatImageView {

    public JalvarelCircularImageView(Context context) {
        this(context, null);
    }

    public JalvarelCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval uses the current size, so a 100 by 60 px view gives an ellipse, not a
                // circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline only shapes shadows and the image is not cut.
        setClipToOutline(true);
    }
}
