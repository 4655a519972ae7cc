/*
 * Manages one app-wide, non-cancelable progress dialog that uses the view_progress layout.
 * Constructing a helper, directly or through create, builds the dialog and stores it in a static
 * field, replacing any earlier one. The static show and hide methods then act on whatever dialog
 * that field holds. The show methods post to the UI thread, while hideProgress dismisses on the
 * calling thread.
 */
package com.jalvarel.android.helpers;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.jalvarel.android.R;

import java.lang.ref.WeakReference;

public class ProgressHelper {

    /**
     * Shared by every helper and by the static methods. The most recent constructor call wins, so
     * a dialog built for an earlier screen is dropped from here.
     */
    public static AlertDialog alertDialog;
    private final WeakReference<Context> mContext;

    public ProgressHelper(WeakReference<Context> mContext) {
        this.mContext = mContext;
        // The weak reference must still hold a Context at this point, because the builder needs
        // one when it is created.
        alertDialog = new AlertDialog.Builder(mContext.get(), R.style.ProgressLoadingTheme)
                .setView(R.layout.view_progress)
                .create();
        alertDialog.setCancelable(false);
    }

    public static ProgressHelper create(WeakReference<Context> mContext) {
        return new ProgressHelper(mContext);
    }

    public static void showProgress(Activity mActivity, boolean isCancelable) {
        try {
            if (!mActivity.isFinishing()) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Until a helper has built the dialog there is nothing to show. These flags
                        // are written on every call and stay in effect for later
                        // showProgress(Activity) calls.
                        if (alertDialog == null) return;
                        alertDialog.setCancelable(isCancelable);
                        alertDialog.setCanceledOnTouchOutside(isCancelable);
                        // isFinishing is checked again because the activity may finish between
                        // posting this runnable and running it.
                        if (!alertDialog.isShowing() && !mActivity.isFinishing())
                            alertDialog.show();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showProgress(Activity mActivity) {
        try {
            if (!mActivity.isFinishing()) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (alertDialog != null && !alertDialog.isShowing() && !mActivity.isFinishing())
                            alertDialog.show();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgress() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isShowing() {
        return alertDialog.isShowing();
    }
}
