/*
 * Binds the single image field of a TrendingAdapter.TrendingHolder to the R.id.image view and
 * clears it on unbind, failing with an error if that view is missing or not an AppCompatImageView.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;

public class TrendingAdapter$TrendingHolder_ViewBinding implements Unbinder {
  private TrendingAdapter.TrendingHolder target;

  @UiThread
  public TrendingAdapter$TrendingHolder_ViewBinding(TrendingAdapter.TrendingHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingAdapter.TrendingHolder target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
