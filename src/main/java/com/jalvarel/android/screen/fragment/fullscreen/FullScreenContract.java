/*
 * Declares the empty presenter and view interfaces that the full-screen image screen pairs
 * together.
 */
package com.jalvarel.android.screen.fragment.fullscreen;

import com.jalvarel.android.screen.base.JalvarelView;

public class FullScreenContract {

    public interface FullScreenPresenter {
    }

    public interface FullScreenView extends JalvarelView {
    }
}
