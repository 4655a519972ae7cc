/*
 * Assigns NewsVideoFragment's PlayerView field from the inflated layout and clears it on unbind.
 * findRequiredViewAsType throws if the layout has no playerView of that type. unbind can run only
 * once per binding.
 */
package com.jalvarel.android.screen.fragment.video_news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class NewsVideoFragment_ViewBinding implements Unbinder {
    private NewsVideoFragment target;

    @UiThread
    public NewsVideoFragment_ViewBinding(NewsVideoFragment target, View source) {
        this.target = target;

        target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsVideoFragment target = this.target;
        // A repeat call throws because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the field is cleared. The player itself is released by the fragment's
        // onDestroyView.
        target.playerView = null;
    }
}
