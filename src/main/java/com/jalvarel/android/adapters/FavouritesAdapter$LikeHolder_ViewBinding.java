/*
 * Looks up the title text view and close icon of a FavouritesAdapter.LikeHolder in its item view,
 * stores them in the holder's fields, and clears them again on unbind.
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

public class FavouritesAdapter$LikeHolder_ViewBinding implements Unbinder {
  private FavouritesAdapter.LikeHolder target;

  @UiThread
  public FavouritesAdapter$LikeHolder_ViewBinding(FavouritesAdapter.LikeHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.title or R.id.ic_close is missing or has another view
    // class, so the item layout must contain both.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", JalvarelTextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'mClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritesAdapter.LikeHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mClose = null;
  }
}
