package com.jalvarel.android.screen.fragment.news;

import com.jalvarel.android.screen.base.JalvarelView;

public class NewsContract {

    public interface NewsView extends JalvarelView {

    }

    public interface NewsPresenter {

        /**
         * showCommonLoading turns the full-screen loader on or off.
         */
        void getNews(int perPage, int pageNumber, boolean showCommonLoading, int apiType);
    }
}
