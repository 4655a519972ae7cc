/*
 * Pairs the likes view with a presenter whose calls carry an apiType that comes back in the
 * callbacks.
 */
package com.jalvarel.android.screen.fragment.likes;

import com.jalvarel.android.screen.base.JalvarelView;

public class LikesContract {

    public interface LikesView extends JalvarelView {}

    public interface LikesPresenter {

        void getLikes(int apiType);
        void addToLiked(String postTitle, int apiType);
    }
}
