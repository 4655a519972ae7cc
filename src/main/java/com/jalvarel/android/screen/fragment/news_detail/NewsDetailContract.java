/*
 * Pairs the news detail screen's view type with a presenter that fetches one article by its id.
 */
package com.jalvarel.android.screen.fragment.news_detail;

import com.jalvarel.android.screen.base.JalvarelView;

public class NewsDetailContract {

    public interface NewsDetailView extends JalvarelView {

    }

    public interface NewsDetailPresenter {
        void getNews(String newsId, int apiType);
    }

}
