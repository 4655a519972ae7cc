/*
 * Binds the four view fields of a ShowsAdapter.NewsHolder to child views of a show row, and clears
 * them on unbind. Each view is found in the source with Utils.findRequiredViewAsType, which fails
 * on a missing id or a wrong class. unbind nulls the target before clearing the fields, so it can
 * run only once.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;

public class ShowsAdapter$NewsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind to block a second clear.
   */
  private ShowsAdapter.NewsHolder target;

  @UiThread
  public ShowsAdapter$NewsHolder_ViewBinding(ShowsAdapter.NewsHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", JalvarelTextView.class);
    // The heading field comes from R.id.artistName, and mainLayout is the ConstraintLayout with id
    // R.id.click.
    target.mNewsHead = Utils.findRequiredViewAsType(source, R.id.artistName, "field 'mNewsHead'", JalvarelTextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.click, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowsAdapter.NewsHolder target = this.target;
    // A repeated unbind finds no target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mDate = null;
    target.mNewsHead = null;
    target.mainLayout = null;
  }
}
