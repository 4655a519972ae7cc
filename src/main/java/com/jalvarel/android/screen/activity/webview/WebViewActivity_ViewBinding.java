/*
 * Connects WebViewActivity to its views. It finds the web view and the back control in a root view
 * and stores the web view in the activity's field. Taps on the back control go to the activity's
 * onClick. unbind reverses both steps once, clearing the field and the listener; a second call
 * throws.
 */
package com.jalvarel.android.screen.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View view2131296303;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // With no root given, the window's decor view is searched, so both ids must be in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296303 = view;
        // The debouncing listener drops clicks that arrive too soon after an earlier one, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above instead
        // of touching views again.
        this.target = null;

        target.mWebView = null;

        view2131296303.setOnClickListener(null);
        view2131296303 = null;
    }
}
