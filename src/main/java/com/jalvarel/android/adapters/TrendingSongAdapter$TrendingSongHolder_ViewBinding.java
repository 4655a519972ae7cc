/*
 * Wires a TrendingSongHolder's album-art view from its item view, then later clears it. The
 * constructor must run before unbind, and unbind may succeed only once.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;

public class TrendingSongAdapter$TrendingSongHolder_ViewBinding implements Unbinder {
  private TrendingSongAdapter.TrendingSongHolder target;

  @UiThread
  public TrendingSongAdapter$TrendingSongHolder_ViewBinding(TrendingSongAdapter.TrendingSongHolder target,
      View source) {
    this.target = target;

    target.mAlbumArt = Utils.findRequiredViewAsType(source, R.id.albumArt, "field 'mAlbumArt'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingSongAdapter.TrendingSongHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlbumArt = null;
  }
}
