/*
 * Declares the presenter call that fetches one detail by id and request code, and the view it
 * reports to.
 */
package com.jalvarel.android.screen.fragment.presenterDetail;

import com.jalvarel.android.screen.base.JalvarelView;

public class PresenterDetailContract {
    public interface PresenterPresenter {
        void getDetail(int id, int apiType);
    }

    public interface PresenterView extends JalvarelView {

    }

}
