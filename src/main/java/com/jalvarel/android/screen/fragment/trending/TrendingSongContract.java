/*
 * Contract for the trending songs grid; both interfaces are empty.
 */
package com.jalvarel.android.screen.fragment.trending;

import com.jalvarel.android.screen.base.JalvarelView;

/**
 * Pairs the trending songs grid with its presenter; the grid asks its presenter for nothing.
 */
public class TrendingSongContract {

    public interface TrendingSongsView extends JalvarelView {
    }

    public interface TrendingSongPresenter {
    }
}
