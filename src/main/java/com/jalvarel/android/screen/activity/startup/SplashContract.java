/*
 * The splash presenter interface starts and cancels the delay; the view adds nothing to
 * JalvarelView.
 */
package com.jalvarel.android.screen.activity.startup;

import com.jalvarel.android.screen.base.JalvarelView;

public class SplashContract {

    public interface SplashPresenter {
        void initThread();
        void stopThread();
    }

    public interface SplashView extends JalvarelView {

    }

}
