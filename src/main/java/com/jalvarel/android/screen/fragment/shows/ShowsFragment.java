/*
 * Shows grid in HomeFragment, paged from the server. initializeView sets up a two-column grid and
 * a scroll listener, then asks for page 1. Reaching the last item calls onLoadMore, which moves
 * pageCount forward and asks for the next page. onSuccess replaces the list with page 1 or appends
 * later pages, and onError steps pageCount back. loading, pageCount, isListEmpty and pageFailed
 * are shared between the listener and the answers, so one page at a time is in flight.
 */
package com.jalvarel.android.screen.fragment.shows;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.ShowsAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.show.ShowsResponse;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The station's shows in two columns, paged as NewsFragment pages news; a show opens its detail.
 */
public class ShowsFragment extends JalvarelFragment implements ShowsContract.ShowsView {

    /**
     * Request tag passed through the presenter; this screen has only one request.
     */
    private static final int SHOWS = 111;

    @Inject
    ShowsPresenter showsPresenter;
    @Inject
    ImageLoader imageLoader;

    private RecyclerView mShows;
    private SwipeRefreshLayout refreshLayout;
    private ShowsAdapter mShowsAdapter;
    /**
     * True from the scroll trigger until an answer arrives, which stops the listener from firing
     * duplicate requests.
     */
    private boolean loading;
    /**
     * Set once a later page comes back empty; only a pull to refresh clears it.
     */
    private boolean isListEmpty = false;
    /**
     * Set when a later page failed: a scroll by the user asks for it again, but the layout that
     * drops its footer does not.
     */
    private boolean pageFailed;
    /**
     * Pages start at 1. Page 1 replaces the list and later pages are appended to it.
     */
    private int pageCount = 1;
    private int perPage = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        jalvarelPresenter = showsPresenter;
        showsPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        mShows = view.findViewById(R.id.recycler);
        refreshLayout = view.findViewById(R.id.swipeLayout);
        // GridLayoutManager is a LinearLayoutManager, so the cast in the scroll listener holds.
        mShows.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mShowsAdapter = new ShowsAdapter(getActivity(), imageLoader, new ArrayList<>(), this);
        mShows.setAdapter(mShowsAdapter);
        setUpPagination();
        getShows(true);
        refreshLayout.setOnRefreshListener(() -> {
            // Pull to refresh starts over from page 1, which replaces the whole list.
            pageCount = 1;
            isListEmpty = false;
            getShows(true);
        });
    }

    @Override
    public void onSuccess(Object object, int apiType) {
        // Stops the pull-to-refresh spinner whichever request finished.
        refreshLayout.setRefreshing(false);
        List<ShowsResponse> response = (List<ShowsResponse>) object;
        loading = false;
        pageFailed = false;
        // An empty later page marks the end, and no more pages are asked for after it.
        if (pageCount == 1) {
            // Page 1 always replaces the list, even when it is empty.
            mShowsAdapter.updateList(response);
        } else if (response == null || response.isEmpty()) {
            isListEmpty = true;
            mShowsAdapter.setLoaded(true, true);
        } else {
            mShowsAdapter.setLoaded(true, false);
            mShowsAdapter.addItems(response);
        }
    }

    @Override
    public void onError(String error, int apiType) {
        refreshLayout.setRefreshing(false);
        // A failed page 1 leaves the list and pageCount as they were.
        if (pageCount > 1) {
            // The failed page drops its footer and is asked for again at the next scroll.
            mShowsAdapter.setLoaded(true, true);
            // If page 3 fails, pageCount goes back to 2, and the next scroll asks for page 3
            // again.
            pageCount--;
            pageFailed = true;
        }
        loading = false;
        showMessage(error);
    }

    /**
     * Asks for the next page once the last show is in view, unless a page is on its way.
     */
    private void setUpPagination() {
        mShows.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                // Triggers when the last visible index plus one equals the count: with 20 items,
                // index 19 in view fires. A dy of 0 means a layout pass rather than a scroll.
                if (!loading && !(pageFailed && dy == 0) && totalItemCount > 0 && layoutManager.findLastVisibleItemPosition() + 1 == totalItemCount) {
                    loading = true;
                    onLoadMore();
                }
            }
        });
    }

    /**
     * A count that is a multiple of the page size is read as "more pages exist".
     */
    private void onLoadMore() {
        // With 20 shows, 20 % 10 is 0, so page 3 is asked for. With 25 shows a short page has been
        // seen, and loading stops.
        if (mShowsAdapter.getItemCount() % perPage == 0 && !isListEmpty) {
            mShowsAdapter.setOnLoadMore();
            pageCount++;
            getShows(false);
        } else {
            // Frees the listener, so a later scroll checks again.
            loading = false;
        }
    }

    private void getShows(boolean showProgress) {
        // showProgress is true for the first load and for refresh, and false for later pages.
        showsPresenter.getShows(perPage, pageCount, showProgress, SHOWS);
    }

    public void openFragment(String id) {
        ((HomeFragment) getParentFragment()).replace(ShowsDetailsFragment.newInstance(id));
    }
}
