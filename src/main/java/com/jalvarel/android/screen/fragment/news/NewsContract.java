package com.jalvarel.android.screen.fragment.news;

import com.jalvarel.android.screen.base.JalvarelView;

public class NewsContract {

    public interface NewsView extends JalvarelView {

    }

    public interface NewsPresenter {

        /**
         * The only caller passes a fixed 10 as total_page. showCommonLoading turns the full-screen
         * loader on or off.
         */
        void getNews(int total_page, int pageNumber, boolean showCommonLoading, int apiType);
    }
}
