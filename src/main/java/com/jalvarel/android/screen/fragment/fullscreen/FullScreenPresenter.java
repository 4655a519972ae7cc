/*
 * Presenter for the full-screen image screen; it inherits setView and the base presenter's
 * behaviour and adds nothing of its own.
 */
package com.jalvarel.android.screen.fragment.fullscreen;

import android.content.Context;

import com.jalvarel.android.screen.base.JalvarelPresenter;

import javax.inject.Inject;

public class FullScreenPresenter extends JalvarelPresenter<FullScreenContract.FullScreenView> implements FullScreenContract.FullScreenPresenter {

    @Inject
    FullScreenPresenter(Context context) {
        // Context is not used here.
    }
}
