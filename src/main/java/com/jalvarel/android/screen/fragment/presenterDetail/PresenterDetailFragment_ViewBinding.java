/*
 * Binds the fragment's view fields and click handler to a layout. The constructor looks up each id
 * in the source view, stores it on the target, and wires both icons to target.onClick through a
 * debouncing listener. unbind later clears those fields and listeners. The binding keeps the
 * target and the two clickable views, so unbind detaches exactly what was attached.
 */
package com.jalvarel.android.screen.fragment.presenterDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelCircularImageView;
import com.jalvarel.android.view.JalvarelTextView;

public class PresenterDetailFragment_ViewBinding implements Unbinder {
  private PresenterDetailFragment target;

  private View ivTwitterView;

  private View ivFacebookView;

  @UiThread
  public PresenterDetailFragment_ViewBinding(final PresenterDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'imageView'", JalvarelCircularImageView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.artistName, "field 'artistName'", JalvarelTextView.class);
    target.artistDesc = Utils.findRequiredViewAsType(source, R.id.artistDescription, "field 'artistDesc'", JalvarelTextView.class);
    target.artistDetail = Utils.findRequiredViewAsType(source, R.id.artistDetail, "field 'artistDetail'", JalvarelTextView.class);
    view = Utils.findRequiredView(source, R.id.ivTwitter, "method 'onClick'");
    ivTwitterView = view;
    // The debouncing wrapper drops rapid repeat clicks before passing the tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'onClick'");
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresenterDetailFragment target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.artistName = null;
    target.artistDesc = null;
    target.artistDetail = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment.
    ivTwitterView.setOnClickListener(null);
    ivTwitterView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
  }
}
