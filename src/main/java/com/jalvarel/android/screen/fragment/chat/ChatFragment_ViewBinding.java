/*
 * Connects ChatFragment to its layout. The constructor finds the list, the input and the login
 * error view in source and stores them in the fragment's fields. It also wires three click targets
 * to onLoginClick, sendChat and sendImageChat. unbind undoes this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.jalvarel.android.screen.fragment.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextInputEditText;
import com.jalvarel.android.view.JalvarelTextView;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View view2131296489;

  private View view2131296585;

  private View view2131296299;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field name goes in the message.
    target.mChats = Utils.findRequiredViewAsType(source, R.id.chats, "field 'mChats'", RecyclerView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", JalvarelTextInputEditText.class);
    // loginError is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.loginError, "field 'mError' and method 'onLoginClick'");
    target.mError = Utils.castView(view, R.id.loginError, "field 'mError'", JalvarelTextView.class);
    view2131296489 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendChat'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.attachFile, "method 'sendImageChat'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendImageChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // target is set to null before anything is cleared, so a second unbind throws here and does
    // not clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChats = null;
    target.mMessage = null;
    target.mError = null;

    // Removing the listeners means the views no longer hold them, and through them the fragment.
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
