/*
 * Binds the five view fields of a PresenterAdapter.PresenterHolder to child views of one presenter
 * row, and clears them again. The constructor looks up each id in the source view with
 * ButterKnife's Utils.findRequiredViewAsType, which fails if a view is absent or has another type.
 * unbind nulls the stored target and then every field, so each binding can be cleared only once.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;

public class PresenterAdapter$PresenterHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private PresenterAdapter.PresenterHolder target;

  @UiThread
  public PresenterAdapter$PresenterHolder_ViewBinding(PresenterAdapter.PresenterHolder target,
      View source) {
    this.target = target;

    target.mArtistImage = Utils.findRequiredViewAsType(source, R.id.artistImage, "field 'mArtistImage'", AppCompatImageView.class);
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.artistName, "field 'mArtistName'", AppCompatTextView.class);
    target.mArtistDescription = Utils.findRequiredViewAsType(source, R.id.artistDescription, "field 'mArtistDescription'", AppCompatTextView.class);
    // mFb is looked up by the id R.id.ivFav, not by an id named after the field.
    target.mFb = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'mFb'", AppCompatImageView.class);
    target.mTwitter = Utils.findRequiredViewAsType(source, R.id.mTwitter, "field 'mTwitter'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresenterAdapter.PresenterHolder target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // repeated call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArtistImage = null;
    target.mArtistName = null;
    target.mArtistDescription = null;
    target.mFb = null;
    target.mTwitter = null;
  }
}
