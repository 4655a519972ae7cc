/*
 * Binds the activity's toolbar and image views by id with ButterKnife, and clears them again on
 * unbind.
 */
package com.jalvarel.android.screen.fragment.fullscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;

public class FullScreenImage_ViewBinding implements Unbinder {
  private FullScreenImage target;

  @UiThread
  public FullScreenImage_ViewBinding(FullScreenImage target) {
    // The single-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenImage_ViewBinding(FullScreenImage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenImage target = this.target;
    // A second unbind fails, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mImageView = null;
  }
}
