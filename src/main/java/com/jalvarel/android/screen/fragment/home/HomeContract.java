/*
 * Declares the home screen's view contract and a presenter that fetches recents under a request
 * id.
 */
package com.jalvarel.android.screen.fragment.home;

import com.jalvarel.android.screen.base.JalvarelView;

public class HomeContract {

    public interface HomeView extends JalvarelView {

    }

    public interface HomePresenter {

        void getRecents(int requestId);
    }
}
