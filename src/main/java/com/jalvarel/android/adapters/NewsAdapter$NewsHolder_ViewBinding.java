/*
 * Looks up the image, date, headline and clickable container views of a NewsAdapter.NewsHolder in
 * its item view and assigns them to the holder's fields. unbind nulls them and marks the binding
 * as cleared by dropping target.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;

public class NewsAdapter$NewsHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsHolder target;

  @UiThread
  public NewsAdapter$NewsHolder_ViewBinding(NewsAdapter.NewsHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", JalvarelTextView.class);
    // The headline field is bound to R.id.artistName, so the news item layout uses that id for its
    // title text.
    target.mNewsHead = Utils.findRequiredViewAsType(source, R.id.artistName, "field 'mNewsHead'", JalvarelTextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.click, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsHolder target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mDate = null;
    target.mNewsHead = null;
    target.mainLayout = null;
  }
}
