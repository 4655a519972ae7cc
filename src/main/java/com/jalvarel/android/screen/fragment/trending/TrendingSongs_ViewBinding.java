/*
 * Binds TrendingSongs' recycler view from the inflated layout and clears it again on unbind; the
 * binding holds the fragment until unbind drops it.
 */
package com.jalvarel.android.screen.fragment.trending;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;

public class TrendingSongs_ViewBinding implements Unbinder {
  private TrendingSongs target;

  @UiThread
  public TrendingSongs_ViewBinding(TrendingSongs target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.recycler view or that view is not a RecyclerView.
    target.mTrendingCycle = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mTrendingCycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingSongs target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrendingCycle = null;
  }
}
