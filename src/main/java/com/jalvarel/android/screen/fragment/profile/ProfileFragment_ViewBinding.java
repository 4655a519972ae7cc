/*
 * Connects ProfileFragment to its layout. The constructor fills the pager and name fields. For
 * each of the three labels it finds the view once, stores it both as a typed field and as a
 * private reference, and attaches a debounced listener that forwards to onClick. unbind reverses
 * this by clearing every field and listener it set.
 */
package com.jalvarel.android.screen.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;
import com.jalvarel.android.view.NonSwipeableViewPager;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View profileView;

  private View favouriteView;

  private View likedView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredViewAsType throw, with the quoted field
    // name in the message.
    target.nonSwipeableViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'nonSwipeableViewPager'", NonSwipeableViewPager.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", JalvarelTextView.class);
    // The view is looked up once and used for both the mProfile field and the onClick listener.
    // castView throws if it is not an JalvarelTextView.
    view = Utils.findRequiredView(source, R.id.profile, "field 'mProfile' and method 'onClick'");
    target.mProfile = Utils.castView(view, R.id.profile, "field 'mProfile'", JalvarelTextView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The favourite and liked labels follow the same find, cast, store and listen steps as the
    // profile label.
    view = Utils.findRequiredView(source, R.id.favourite, "field 'mFav' and method 'onClick'");
    target.mFav = Utils.castView(view, R.id.favourite, "field 'mFav'", JalvarelTextView.class);
    favouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liked, "field 'mLikes' and method 'onClick'");
    target.mLikes = Utils.castView(view, R.id.liked, "field 'mLikes'", JalvarelTextView.class);
    likedView = view;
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
    ProfileFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nonSwipeableViewPager = null;
    target.mName = null;
    target.mProfile = null;
    target.mFav = null;
    target.mLikes = null;

    // Detaching each listener releases its hold on the fragment; the private references are then
    // dropped.
    profileView.setOnClickListener(null);
    profileView = null;
    favouriteView.setOnClickListener(null);
    favouriteView = null;
    likedView.setOnClickListener(null);
    likedView = null;
  }
}
