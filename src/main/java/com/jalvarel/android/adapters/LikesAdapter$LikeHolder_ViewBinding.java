/*
 * Finds the title text view and close icon of a LikesAdapter.LikeHolder in its item view and
 * assigns them to the holder, releasing both on unbind.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;

public class LikesAdapter$LikeHolder_ViewBinding implements Unbinder {
  private LikesAdapter.LikeHolder target;

  @UiThread
  public LikesAdapter$LikeHolder_ViewBinding(LikesAdapter.LikeHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the item view or names a view of another
    // class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", JalvarelTextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'mClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikesAdapter.LikeHolder target = this.target;
    // After the first unbind target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mClose = null;
  }
}
