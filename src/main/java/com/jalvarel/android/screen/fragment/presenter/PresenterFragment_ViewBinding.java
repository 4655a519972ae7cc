/*
 * ButterKnife binding for PresenterFragment: the constructor fills the list, its swipe refresh
 * layout and the empty label, and unbind nulls all three.
 */
package com.jalvarel.android.screen.fragment.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;

/**
 * Binds the list, its refresh layout and the empty label into PresenterFragment.
 */
public class PresenterFragment_ViewBinding implements Unbinder {
  private PresenterFragment target;

  @UiThread
  public PresenterFragment_ViewBinding(PresenterFragment target, View source) {
    this.target = target;

    // Each of the three lookups throws if its id is missing from the layout or has the wrong view
    // type, so the fragment never receives a null view from here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", JalvarelTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresenterFragment target = this.target;
    // Only the first unbind works; it clears target so that a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mEmpty = null;
  }
}
