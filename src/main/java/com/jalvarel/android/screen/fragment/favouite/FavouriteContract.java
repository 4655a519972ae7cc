/*
 * Groups the two interfaces through which the favourites screen's presenter and view talk to each
 * other.
 */
package com.jalvarel.android.screen.fragment.favouite;

import com.jalvarel.android.screen.base.JalvarelView;

public class FavouriteContract {

    public interface FavouritePresenter {
        void getFavourites(int apiType);

        void addToFav(String postTitle, int apiType);
    }

    public interface FavouriteView extends JalvarelView {
    }
}
