/*
 * Callbacks a presenter uses to drive its screen: loading and keyboard control, results and errors
 * tagged by request code, and session expiry.
 */
package com.jalvarel.android.screen.base;

public interface JalvarelView {

    void showLoading();

    void hideLoading();

    void hideKeyBoard();

    void onSuccess(Object object, int requestCode);

    void onError(String errorMessage, int requestCode);

    void onSessionOut();
}
