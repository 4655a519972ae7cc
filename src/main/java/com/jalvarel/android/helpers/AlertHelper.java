/*
 * Builds and shows AlertDialog instances themed with AppCompatAlertDialogStyle, through overloads
 * that range from a single OK button up to positive, negative and neutral buttons with caller
 * callbacks. Every overload shares one stored dialog: if that dialog is still showing, the call
 * returns it untouched and ignores its own arguments; otherwise a new dialog replaces it.
 * getAlertDialog exposes that last dialog so callers can dismiss or inspect it. The three callback
 * interfaces let the buttons pass on the dialog and the clicked button's value.
 */
package com.jalvarel.android.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;

import com.jalvarel.android.R;

public class AlertHelper {

    /**
     * Last dialog created by any overload, read by the showing guard at the start of each
     * showAlert.
     */
    private AlertDialog alertDialog;
    private Context mContext;

    public AlertHelper(Context mContext) {
        this.mContext = mContext;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public AlertDialog showAlert(String message, String okText, boolean isCancelable) {
        // If a first alert is still on screen, a second call with another message returns the
        // first dialog and builds no new one.
        if (alertDialog != null && alertDialog.isShowing())
            return alertDialog;
        // Wraps mContext so that AppCompatAlertDialogStyle is layered over its theme before the
        // builder resolves the dialog's look.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppCompatAlertDialogStyle));
        builder.setMessage(message);
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();
        // With isCancelable false, neither the back key nor an outside tap closes the dialog,
        // which leaves only the OK button.
        alertDialog.setCancelable(isCancelable);
        // The built dialog is stored and returned in either case; it is shown only when a context
        // is held.
        if (mContext != null) {
            alertDialog.show();
        }
        return alertDialog;
    }

    /**
     * The title is always app_name, set on the created dialog. A null message leaves the body
     * empty, and a null positiveCallBack leaves out the button, so with isCancelable false the
     * dialog can then be closed only from code through getAlertDialog.
     */
    public AlertDialog showAlert(String message, String okText, PositiveCallBack positiveCallBack, boolean isCancelable) {

        if (alertDialog != null && alertDialog.isShowing())
            return alertDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppCompatAlertDialogStyle));
        if (message != null) {
            builder.setMessage(message);
        }
        if (positiveCallBack != null) {
            builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The callback receives the dialog and the button value. AlertDialog closes
                    // itself after a button click, so the callback does not need to dismiss it.
                    positiveCallBack.onClick(dialog, which);
                }
            });
        }
        alertDialog = builder.create();

        alertDialog.setTitle(R.string.app_name);
        alertDialog.setCancelable(isCancelable);

        if (mContext != null)
            alertDialog.show();

        return alertDialog;
    }

    /**
     * Unlike the callback overloads, this one always adds the OK button, and the button simply
     * dismisses the dialog.
     */
    public AlertDialog showAlert(String title, String message, String okText, boolean isCancelable) {

        if (alertDialog != null && alertDialog.isShowing())
            return alertDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppCompatAlertDialogStyle));
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.setCancelable(isCancelable);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * The shown title is the title argument, or app_name when it is null.
     */
    public AlertDialog showAlert(String title, String message, String positiveText, PositiveCallBack positiveCallBack, boolean isCancelable) {

        if (alertDialog != null && alertDialog.isShowing())
            return alertDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppCompatAlertDialogStyle));

        if (title != null) {
            builder.setTitle(title);
        }

        if (message != null) {
            builder.setMessage(message);
        }

        // Without positiveCallBack no button appears, even when positiveText is given.
        if (positiveCallBack != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    positiveCallBack.onClick(dialog, which);
                }
            });
        }

        alertDialog = builder.create();

        alertDialog.setCancelable(isCancelable);
        if (title == null)
            alertDialog.setTitle(R.string.app_name);
        if (mContext != null)
            alertDialog.show();

        return alertDialog;
    }

    /**
     * Each button is added only when its callback is non-null; otherwise its text argument is
     * ignored. Unlike the single-button callback overloads, a null title stays empty instead of
     * falling back to app_name.
     */
    public AlertDialog showAlert(String title, String message, String positiveText, String negativeText, PositiveCallBack positiveCallBack, NegativeCallBack negativeCallBack, boolean isCancelable) {

        if (alertDialog != null && alertDialog.isShowing())
            return alertDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppCompatAlertDialogStyle));

        if (title != null) {
            builder.setTitle(title);
        }

        if (message != null) {
            builder.setMessage(message);
        }

        if (positiveCallBack != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    positiveCallBack.onClick(dialog, which);
                }
            });
        }

        if (negativeCallBack != null) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    negativeCallBack.onClick(dialog, which);
                }
            });
        }

        alertDialog = builder.create();
        alertDialog.setCancelable(isCancelable);

        if (mContext != null)
            alertDialog.show();

        return alertDialog;
    }

    /**
     * The neutral button follows the same rule, so three callbacks give three buttons, while
     * passing only neutralCallBack gives a dialog with just the neutral button.
     */
    public AlertDialog showAlert(String title, String message, String positiveText, String negativeText, String neutralText, PositiveCallBack positiveCallBack, NegativeCallBack negativeCallBack, NeutralCallBack neutralCallBack, boolean isCancelable) {

        if (alertDialog != null && alertDialog.isShowing())
            return alertDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppCompatAlertDialogStyle));

        if (title != null) {
            builder.setTitle(title);
        }

        if (message != null) {
            builder.setMessage(message);
        }

        if (positiveCallBack != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    positiveCallBack.onClick(dialog, which);
                }
            });
        }

        if (negativeCallBack != null) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    negativeCallBack.onClick(dialog, which);
                }
            });
        }

        if (neutralCallBack != null) {
            builder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    neutralCallBack.onClick(dialog, which);
                }
            });
        }

        alertDialog = builder.create();

        alertDialog.setCancelable(isCancelable);
        if (mContext != null)
            alertDialog.show();

        return alertDialog;
    }


    /**
     * The three interfaces share one signature, which receives the dialog and the button constant
     * the framework passes, such as DialogInterface.BUTTON_POSITIVE.
     */
    public interface PositiveCallBack {
        void onClick(DialogInterface dialog, int which);
    }

    public interface NeutralCallBack {
        void onClick(DialogInterface dialog, int which);
    }

    public interface NegativeCallBack {
        void onClick(DialogInterface dialog, int which);
    }
}
