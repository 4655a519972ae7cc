/*
 * Connects UserProfileFragment to its inflated layout. Three text fields are looked up and
 * assigned, and four buttons get click listeners that all forward to the fragment's single
 * onClick, which branches on view id. The button views are kept so unbind can detach their
 * listeners; unbind then drops every reference and can run only once.
 */
package com.jalvarel.android.screen.fragment.user_profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextInputEditText;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  private View editEmailView;

  private View editPhoneView;

  private View updateView;

  private View editTitleView;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, so the layout must
   * hold all seven ids.
   */
  @UiThread
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", JalvarelTextInputEditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", JalvarelTextInputEditText.class);
    // R.id.title feeds the field named mLocation.
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.title, "field 'mLocation'", JalvarelTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.edit_email, "method 'onClick'");
    editEmailView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap on update sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the switch on getId in onClick picks the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_phone, "method 'onClick'");
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_title, "method 'onClick'");
    editTitleView = view;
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
    UserProfileFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mPhone = null;
    target.mLocation = null;

    // The anonymous listeners capture the fragment, so clearing them stops the buttons from
    // keeping it alive.
    editEmailView.setOnClickListener(null);
    editEmailView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    editTitleView.setOnClickListener(null);
    editTitleView = null;
  }
}
