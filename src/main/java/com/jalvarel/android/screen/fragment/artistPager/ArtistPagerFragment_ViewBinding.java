/*
 * Finds the image view in the fragment's inflated root and stores it in mImage. Binding fails if
 * the view is missing or is not an AppCompatImageView. unbind clears the field and may run only
 * once.
 */
package com.jalvarel.android.screen.fragment.artistPager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;

public class ArtistPagerFragment_ViewBinding implements Unbinder {
    private ArtistPagerFragment target;

    @UiThread
    public ArtistPagerFragment_ViewBinding(ArtistPagerFragment target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtistPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.mImage = null;
    }
}
