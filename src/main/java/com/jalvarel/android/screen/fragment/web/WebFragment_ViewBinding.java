/*
 * Binds WebFragment's web view, heading and ad view, and routes clicks on five share icons to
 * socialClick. The constructor must run on the UI thread. Each lookup uses a required-view helper,
 * so a layout missing any of these ids throws at bind time. Each icon view is also kept in its own
 * field, so unbind can detach its listener later. unbind nulls the fragment's fields, removes the
 * five listeners and drops its own references, and it may be called only once.
 */
package com.jalvarel.android.screen.fragment.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;
import com.google.android.gms.ads.AdView;

public class WebFragment_ViewBinding implements Unbinder {
    private WebFragment target;

    /**
     * These five fields exist only so unbind can find the icons again and remove their click
     * listeners.
     */
    private View ivCopyView;
    private View ivStackView;
    private View ivWhatsAppView;
    private View ivTwitterView;
    private View ivFacebookView;

    @UiThread
    public WebFragment_ViewBinding(final WebFragment target, View source) {
        this.target = target;

        // One local is reused for each icon. It is copied into that icon's field before the
        // listener is attached.
        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.heading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'heading'", JalvarelTextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.publisherAdView, "field 'adView'", AdView.class);
        view = Utils.findRequiredView(source, R.id.ivCopy, "method 'socialClick'");
        ivCopyView = view;
        // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by all such
        // listeners and resets it on the next posted frame. A quick double tap, even across two
        // icons, therefore reaches socialClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on, so socialClick can switch on its id.
                target.socialClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStack, "method 'socialClick'");
        ivStackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.socialClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivWhatsApp, "method 'socialClick'");
        ivWhatsAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.socialClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTwitter, "method 'socialClick'");
        ivTwitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.socialClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'socialClick'");
        ivFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.socialClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebFragment target = this.target;
        // target is nulled by the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.heading = null;
        target.adView = null;

        // Removing each listener before dropping the reference stops the icons from calling
        // socialClick on a fragment whose bindings are cleared.
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;
        ivStackView.setOnClickListener(null);
        ivStackView = null;
        ivWhatsAppView.setOnClickListener(null);
        ivWhatsAppView = null;
        ivTwitterView.setOnClickListener(null);
        ivTwitterView = null;
        ivFacebookView.setOnClickListener(null);
        ivFacebookView = null;
    }
}
