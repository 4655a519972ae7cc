/*
 * Shows trending songs in a three-column grid. Setup runs through the base fragment's hooks.
 * Dependencies are injected first, then the presenter is attached to this view and stored as
 * jalvarelPresenter. Last, the recycler gets its grid layout, spacing and adapter, and the layout
 * comes from getLayoutId.
 */
package com.jalvarel.android.screen.fragment.trending;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.TrendingSongAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.helpers.ItemOffsetDecoration;
import com.jalvarel.android.screen.base.JalvarelFragment;

import javax.inject.Inject;

public class TrendingSongs extends JalvarelFragment implements TrendingSongContract.TrendingSongsView {

    @BindView(R.id.recycler)
    RecyclerView mTrendingCycle;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    TrendingSongPresenter mSongPresenter;
    private TrendingSongAdapter mTrendingSongAdapter;

    @Override
    protected void initializeDagger() {
        // Fills mImageLoader and mSongPresenter, which the presenter and view setup below read, so
        // this has to run first.
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Storing the presenter in jalvarelPresenter gives the base fragment a reference to it.
        jalvarelPresenter = mSongPresenter;
        mSongPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter takes the injected image loader, so injection must already have happened.
        mTrendingSongAdapter = new TrendingSongAdapter(mImageLoader);
        // Three columns per row; the span count is fixed here.
        mTrendingCycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Tells RecyclerView its own size does not change with adapter content, so item changes
        // need not trigger a full relayout.
        mTrendingCycle.setHasFixedSize(true);
        mTrendingCycle.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.code_padding));
        mTrendingCycle.setAdapter(mTrendingSongAdapter);
    }

    @Override
    public void onSuccess(Object data, int apiType) {

    }

    @Override
    public void onError(String message, int apiType) {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain R.id.recycler, since the view binding requires it.
        return R.layout.fragment_trending;
    }
}
