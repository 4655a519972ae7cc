/*
 * Connects the fragment to its layout. The constructor looks up four views by id and stores them
 * in the fragment's fields. It then looks up five share buttons and points each one's click
 * listener at socialClick, keeping each button in a field. unbind reverses all of this exactly
 * once: it clears the target, the fragment's view fields and every listener. A second call throws.
 */
package com.jalvarel.android.screen.fragment.showDetails;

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

public class ShowsDetailsFragment_ViewBinding implements Unbinder {
    private ShowsDetailsFragment target;

    /**
     * Each of these five fields holds one share button, so that unbind can remove its click
     * listener.
     */
    private View view2131296458;

    private View view2131296469;

    private View view2131296472;

    private View view2131296471;

    private View view2131296459;

    @UiThread
    public ShowsDetailsFragment_ViewBinding(final ShowsDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has the wrong type.
        // The quoted text names the field or method in that error.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", AppCompatImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", JalvarelTextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", WebView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", JalvarelTextView.class);
        // The local variable view is reused for each button in turn, and its value is copied into
        // the matching field before the next lookup.
        view = Utils.findRequiredView(source, R.id.ivCopy, "method 'socialClick'");
        view2131296458 = view;
        // The debouncing listener ignores a tap that comes while an earlier tap is still being
        // handled, so one quick double tap runs socialClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.socialClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStack, "method 'socialClick'");
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.socialClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivWhatsApp, "method 'socialClick'");
        view2131296472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.socialClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTwitter, "method 'socialClick'");
        view2131296471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.socialClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'socialClick'");
        view2131296459 = view;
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
        ShowsDetailsFragment target = this.target;
        // The target is read and then cleared first, so a repeated unbind fails here instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops the fragment from holding views after
        // unbinding.
        target.mImage = null;
        target.mTitle = null;
        target.mContent = null;
        target.mDate = null;

        // Each listener captures the target fragment, so removing it drops that reference from the
        // button.
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
    }
}
