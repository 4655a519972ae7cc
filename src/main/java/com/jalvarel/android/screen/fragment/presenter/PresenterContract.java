package com.jalvarel.android.screen.fragment.presenter;

import com.jalvarel.android.screen.base.JalvarelView;

/**
 * Pairs the presenters-list view with its presenter. The view adds nothing beyond JalvarelView.
 */
public class PresenterContract{

    public interface PresenterView  extends JalvarelView {
    }

    public interface PresenterPresenter {
        void getPresenters(int perPage, int pageCount, boolean isStartUp, int apiType);
    }
}
