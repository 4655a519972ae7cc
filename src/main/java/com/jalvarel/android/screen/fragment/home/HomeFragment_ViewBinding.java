/*
 * Binds HomeFragment's views and click handlers from an inflated layout, and clears them again.
 * The constructor looks up each required view by id, failing if one is missing or of the wrong
 * type, and assigns it to the fragment's fields. It also wires the two close buttons to closeClick
 * and closeNowClick. unbind undoes this once: it nulls the fields and detaches both listeners, and
 * a second call throws.
 */
package com.jalvarel.android.screen.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, which marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * Holds the close button so unbind can remove its click listener.
   */
  private View view7f09004b;

  /**
   * Holds the closeNow button so unbind can remove its click listener.
   */
  private View view7f09004c;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'mBottomLayout'", ConstraintLayout.class);
    target.mNowPlayingSheet = Utils.findRequiredViewAsType(source, R.id.nowPlayingSheet, "field 'mNowPlayingSheet'", ConstraintLayout.class);
    target.mNowPlaying = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mNowPlaying'", RecyclerView.class);
    target.mArtistImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mArtistImage'", AppCompatImageView.class);
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.artistName, "field 'mArtistName'", JalvarelTextView.class);
    target.mListners = Utils.findRequiredViewAsType(source, R.id.listeners, "field 'mListners'", JalvarelTextView.class);
    target.mPeakListners = Utils.findRequiredViewAsType(source, R.id.peakListeners, "field 'mPeakListners'", JalvarelTextView.class);
    target.mStreamWeb = Utils.findRequiredViewAsType(source, R.id.streamWeb, "field 'mStreamWeb'", JalvarelTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClick'");
    view7f09004b = view;
    // The debouncing listener ignores further clicks until it is re-enabled after handling one, so
    // a quick double tap calls closeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeNow, "method 'closeNowClick'");
    view7f09004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeNowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mBottomLayout = null;
    target.mNowPlayingSheet = null;
    target.mNowPlaying = null;
    target.mArtistImage = null;
    target.mArtistName = null;
    target.mListners = null;
    target.mPeakListners = null;
    target.mStreamWeb = null;

    // Removing the listeners drops their hold on the fragment, so the button views no longer keep
    // it reachable.
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
  }
}
