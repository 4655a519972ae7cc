package com.jalvarel.android.screen.activity.home;

import com.jalvarel.android.screen.base.JalvarelView;

/**
 * Pairs the view and presenter interfaces for the home screen. Neither declares anything beyond
 * what HomeView inherits from JalvarelView.
 */
public class HomeContract {

    public interface HomeView extends JalvarelView {
    }

    public interface HomePresenter {
    }
}
