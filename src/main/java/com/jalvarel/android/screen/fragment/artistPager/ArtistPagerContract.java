/*
 * Pairs the view and presenter types for the artist image page; neither adds members beyond its
 * base.
 */
package com.jalvarel.android.screen.fragment.artistPager;

import com.jalvarel.android.screen.base.JalvarelView;

public class ArtistPagerContract {
    public interface ArtistView extends JalvarelView{

    }

    public interface ArtistPresenter {
    }
}
