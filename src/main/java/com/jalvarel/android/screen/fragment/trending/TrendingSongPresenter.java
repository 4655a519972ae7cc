/*
 * Presenter for the trending songs grid: it makes no requests and adds nothing to the base
 * presenter.
 */
package com.jalvarel.android.screen.fragment.trending;

import android.content.Context;

import com.jalvarel.android.screen.base.JalvarelPresenter;

import javax.inject.Inject;

/**
 * Holds no state; it gives the trending songs grid a presenter to attach to.
 */
public class TrendingSongPresenter extends JalvarelPresenter<TrendingSongContract.TrendingSongsView> implements TrendingSongContract.TrendingSongPresenter {

    /**
     * Dagger builds it; the context is accepted but not kept.
     */
    @Inject
    TrendingSongPresenter(Context context) {
    }
}
