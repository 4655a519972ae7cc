/*
 * Binds NewsDetailFragment to its inflated layout. The constructor looks up five views the
 * fragment uses and five share icons, and unbind reverses all of it. Every icon gets a listener
 * that forwards the tapped view to socialClick, which tells the buttons apart by id. The icon
 * views are kept in fields only so unbind can detach their listeners.
 */
package com.jalvarel.android.screen.fragment.news_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;
import com.google.android.gms.ads.AdView;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private NewsDetailFragment target;

  private View ivCopyView;

  private View ivStackView;

  private View ivWhatsAppView;

  private View ivTwitterView;

  private View ivFacebookView;

  @UiThread
  public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at once; the quoted name goes into that exception's
    // message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", AppCompatImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", JalvarelTextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", WebView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", JalvarelTextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.publisherAdView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'socialClick'");
    ivCopyView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start two
    // share screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    NewsDetailFragment target = this.target;
    // A second unbind throws, because the first one nulled target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views, and fragment code that touches these fields would
    // find null.
    target.mImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mDate = null;
    target.adView = null;

    // Listeners are removed before the fields are cleared, since each one captures the fragment.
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
