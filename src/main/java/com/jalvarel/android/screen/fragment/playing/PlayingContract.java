/*
 * Contract between the playing screen and its presenter. The view adds nothing to JalvarelView,
 * and each presenter call carries an apiType that the view uses to tell the answers apart.
 */
package com.jalvarel.android.screen.fragment.playing;

import com.jalvarel.android.screen.base.JalvarelView;

/**
 * The playing screen and its presenter. Each call's apiType comes back with its answer.
 */
public class PlayingContract {

    public interface PlayingView extends JalvarelView {
    }

    public interface PlayingPresenter {
        /**
         * isStartUp is true for the first load; PlayingFragment always asks for page 1 with it
         * set.
         */
        void getNews(int perPage, int page, boolean isStartUp, int apiType);

        void getVideoNews(int perPage, int page, boolean isStartUp, int apiType);

        void getRecents(int apiType);

        void getSongInfo(String artist, int apiType);

        void addToFav(String title, int apiType);

        void addToLiked(String title, int apiType);

        void getNowPlaying(int apiType);
    }
}
