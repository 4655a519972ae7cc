/*
 * Pairs a details view that adds nothing to its base view with a presenter that fetches one show
 * by id.
 */
package com.jalvarel.android.screen.fragment.showDetails;

import com.jalvarel.android.screen.base.JalvarelView;

public class ShowsDetailsContract {

    public interface ShowsDetailsView extends JalvarelView {

    }

    public interface ShowsDetailsPresenter {

        void getShows(String id, int apiType);

    }

}
