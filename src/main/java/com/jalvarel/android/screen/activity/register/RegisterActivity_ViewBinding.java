/*
 * Binds RegisterActivity's four text fields and the login view's click handler, and undoes both in
 * unbind. Construction looks up each view under the given root and fails at once if an id is
 * missing or has another type; unbind clears the fields and the listener and may run only once.
 */
package com.jalvarel.android.screen.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextInputEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View loginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.teUsername, "field 'mUsername'", JalvarelTextInputEditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.teEmail, "field 'mEmail'", JalvarelTextInputEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.tePassword, "field 'mPassword'", JalvarelTextInputEditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.teConfirmPassword, "field 'mConfirmPassword'", JalvarelTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onRegisterClick'");
    // Kept so unbind can remove the listener.
    loginView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap does not call onRegisterClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mConfirmPassword = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
