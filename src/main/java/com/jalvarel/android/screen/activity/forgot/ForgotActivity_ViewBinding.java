/*
 * Binds ForgotActivity's email field and its layout to views found by id, and routes clicks on the
 * submit and back views to the activity's onClick. Views are looked up under a given root, or
 * under the window's decor view by default, and a missing id or wrong type fails while binding.
 * unbind reverses all of this and may run once only.
 */
package com.jalvarel.android.screen.activity.forgot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextInputEditText;
import com.jalvarel.android.view.JalvarelTextInputLayout;

public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;

  private View bSubmitView;

  private View tvBackView;

  @UiThread
  public ForgotActivity_ViewBinding(ForgotActivity target) {
    // The decor view is the window's root, so every view of the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    View view;
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.emailAddress, "field 'mEmail'", JalvarelTextInputEditText.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.tlEmail, "field 'mEmailLayout'", JalvarelTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bSubmit, "method 'onClick'");
    bSubmitView = view;
    // DebouncingOnClickListener blocks further clicks on any debounced view until the main thread
    // runs a re-enable step that it posts, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotActivity target = this.target;
    // target doubles as the bound flag. Because it is cleared first, a second unbind throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mEmailLayout = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // stop holding it.
    bSubmitView.setOnClickListener(null);
    bSubmitView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
