/*
 * ButterKnife binding for HomeActivity. The constructor finds the required views under a source
 * view, stores them in the activity's fields and attaches debouncing click listeners that call the
 * activity's @OnClick methods. Each clicked view is also kept in a field of its own so unbind can
 * detach its listener. unbind then nulls the activity's fields and those references, and a second
 * call throws.
 */
package com.jalvarel.android.screen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvarel.android.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private HomeActivity target;

  private View view2131296462;

  private View view2131296468;

  private View view2131296470;

  private View view2131296471;

  private View view2131296459;

  private View view2131296472;

  private View view2131296463;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each lookup; a view that backs both a field and a click handler is found once and
    // then cast.
    View view;
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawer'", DrawerLayout.class);
    target.socialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'socialLayout'", LinearLayout.class);
    // findRequiredView throws, naming the field and method from this description, if the id is
    // missing; castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ivInfo, "field 'mBack' and method 'onInfoClick'");
    target.mBack = Utils.castView(view, R.id.ivInfo, "field 'mBack'", AppCompatImageView.class);
    view2131296462 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables after handling
    // one, so a quick double tap calls onInfoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'mRefresh' and method 'onRefreshClick'");
    target.mRefresh = Utils.castView(view, R.id.ivRefresh, "field 'mRefresh'", AppCompatImageView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivToggle, "method 'onToggleClick'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleClick();
      }
    });
    // The four social views share socialClick and pass it the clicked view, which socialClick
    // tells apart by id.
    view = Utils.findRequiredView(source, R.id.ivTwitter, "method 'socialClick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'socialClick'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWhatsApp, "method 'socialClick'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInsta, "method 'socialClick'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second release: that call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are cleared; mProfileName, mProfileImage and the injected fields keep
    // their values.
    target.mNavigationView = null;
    target.mDrawer = null;
    target.socialLayout = null;
    target.mBack = null;
    target.mRefresh = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
