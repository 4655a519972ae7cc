/*
 * Declares the event list screen's contract: a presenter that loads event or article lists, and a
 * view that receives their results.
 */
package com.jalvarel.android.screen.fragment.event;

import com.jalvarel.android.screen.base.JalvarelView;

public class EventContract {
    public interface NewsPresenter {
        // Get event list data from server
        void getEvents(int type);
        void getArticles(int type);
    }
    public interface NewsView extends JalvarelView {
    }
}
