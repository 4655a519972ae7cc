/*
 * Binds the six view fields of a RecentPlayAdapter.RecentHolder to child views of a recent-play
 * row, and later clears them. Each lookup goes through Utils.findRequiredViewAsType, which fails
 * when an id is missing or the view is not the expected class. unbind first nulls the stored
 * target, so a second call throws, and then nulls every field.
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

public class RecentPlayAdapter$RecentHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is cleared by unbind so repeat calls can be detected.
   */
  private RecentPlayAdapter.RecentHolder target;

  @UiThread
  public RecentPlayAdapter$RecentHolder_ViewBinding(RecentPlayAdapter.RecentHolder target,
      View source) {
    this.target = target;

    target.mArtist = Utils.findRequiredViewAsType(source, R.id.artistImage, "field 'mArtist'", AppCompatImageView.class);
    target.mTrackName = Utils.findRequiredViewAsType(source, R.id.trackName, "field 'mTrackName'", JalvarelTextView.class);
    // Three text fields are cast to JalvarelTextView, so the row layout has to use that class for
    // trackName, artistName and duration.
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.artistName, "field 'mArtistName'", JalvarelTextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", JalvarelTextView.class);
    target.mFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'mFav'", AppCompatImageView.class);
    // mLike comes from R.id.icLike, while mFav is taken from R.id.ivFav.
    target.mLike = Utils.findRequiredViewAsType(source, R.id.icLike, "field 'mLike'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentPlayAdapter.RecentHolder target = this.target;
    // The guard makes unbind single use: once target is null, the binding can no longer reach the
    // holder's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArtist = null;
    target.mTrackName = null;
    target.mArtistName = null;
    target.mDuration = null;
    target.mFav = null;
    target.mLike = null;
  }
}
