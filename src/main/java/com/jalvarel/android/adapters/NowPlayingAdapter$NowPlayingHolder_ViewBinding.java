/*
 * Binds the six views of a NowPlayingAdapter.NowPlayingHolder by id from its item view and
 * releases them on unbind, using the target field to detect a binding that was already cleared.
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

public class NowPlayingAdapter$NowPlayingHolder_ViewBinding implements Unbinder {
  private NowPlayingAdapter.NowPlayingHolder target;

  @UiThread
  public NowPlayingAdapter$NowPlayingHolder_ViewBinding(NowPlayingAdapter.NowPlayingHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the item view or holds a view of another
    // class, so a layout that drops one of these ids fails as soon as the holder is built.
    target.mNowView = Utils.findRequiredViewAsType(source, R.id.nowView, "field 'mNowView'", JalvarelTextView.class);
    target.mPlayListName = Utils.findRequiredViewAsType(source, R.id.playlistName, "field 'mPlayListName'", JalvarelTextView.class);
    target.mPlayListDesc = Utils.findRequiredViewAsType(source, R.id.playlistDescription, "field 'mPlayListDesc'", JalvarelTextView.class);
    target.timing = Utils.findRequiredViewAsType(source, R.id.timing, "field 'timing'", JalvarelTextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", JalvarelTextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowPlayingAdapter.NowPlayingHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from holding on to the views after unbind.
    target.mNowView = null;
    target.mPlayListName = null;
    target.mPlayListDesc = null;
    target.timing = null;
    target.mCount = null;
    target.mImage = null;
  }
}
