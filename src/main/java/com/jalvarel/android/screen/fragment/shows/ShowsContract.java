/*
 * Contract between the shows screen and its paged shows presenter.
 */
package com.jalvarel.android.screen.fragment.shows;

import com.jalvarel.android.screen.base.JalvarelView;

public class ShowsContract {

    public interface ShowsView extends JalvarelView {
    }

    public interface ShowsPresenter {
        /**
         * One page of shows: perPage of them, page counted from 1.
         */
        void getShows(int perPage, int page, boolean showProgress, int apiType);
    }
}
