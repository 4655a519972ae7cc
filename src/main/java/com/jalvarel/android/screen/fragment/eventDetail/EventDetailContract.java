/*
 * Declares the detail screen's contract: a presenter that fetches one item by id, and a view for
 * its results.
 */
package com.jalvarel.android.screen.fragment.eventDetail;

import com.jalvarel.android.screen.base.JalvarelView;

public class EventDetailContract {
    public interface NewsDetailPresenter {
        void getNews(String newsId, int apiType);
    }
    public interface NewsDetailView extends JalvarelView {
    }
}
