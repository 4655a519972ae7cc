/*
 * Connects the four view fields of ImageViewFragment to the views of its inflated layout, and
 * clears them again when the view goes away. The constructor looks up each id with
 * findRequiredViewAsType, which throws if a view is missing or has another type. unbind nulls the
 * fields so the fragment keeps no view references afterwards.
 */
package com.jalvarel.android.screen.fragment.video_news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;

public class ImageViewFragment_ViewBinding implements Unbinder {
    private ImageViewFragment target;

    @UiThread
    public ImageViewFragment_ViewBinding(ImageViewFragment target, View source) {
        this.target = target;

        target.appCompatImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'appCompatImageView'", AppCompatImageView.class);
        target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", AppCompatImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", JalvarelTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", JalvarelTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appCompatImageView = null;
        target.play = null;
        target.title = null;
        target.date = null;
    }
}
