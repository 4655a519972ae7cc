/*
 * Binds LoginActivity's annotated fields and click handlers to views found in a source view, and
 * undoes this on unbind. The constructor looks up each required view. Views for fields are stored
 * on the activity, and clickable views are kept in private fields so that unbind can detach their
 * listeners. Clicks pass through DebouncingOnClickListener. The login, forgot and create-account
 * views all go to onClick(View), which switches on the view id, while the skip view goes to the
 * no-argument onClick().
 */
package com.jalvarel.android.screen.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextInputEditText;
import com.jalvarel.android.view.JalvarelTextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as already released.
   */
  private LoginActivity target;

  private View view2131296459;

  private View view2131296461;

  private View view2131296471;

  private View view2131296488;

  private View view2131296668;

  private View view2131296669;

  private View view2131296592;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up in the activity's window decor view, so the layout must already be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw, naming the quoted field or method, when a view id is absent or
    // has another type.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.teUsername, "field 'mUserName'", JalvarelTextInputEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.tePassword, "field 'mPassword'", JalvarelTextInputEditText.class);
    target.mUserNameLayout = Utils.findRequiredViewAsType(source, R.id.tlUsername, "field 'mUserNameLayout'", JalvarelTextInputLayout.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.tlPassword, "field 'mPasswordLayout'", JalvarelTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'onFbLogin'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoogle, "method 'onGoogleLogin'");
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTwitter, "method 'onTwitterLogin'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so LoginActivity.onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgot, "method 'onClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateAccount, "method 'onClick'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'onClick'");
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick overload, which handles Skip.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and each listener drops the references that the views and the
    // anonymous listeners hold to the activity.
    target.mUserName = null;
    target.mPassword = null;
    target.mUserNameLayout = null;
    target.mPasswordLayout = null;

    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
  }
}
