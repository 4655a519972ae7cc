package com.jalvarel.android.screen.fragment.news;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.NewsAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.news.NewsResponse;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends JalvarelFragment implements NewsContract.NewsView {

    @BindView(R.id.recycler)
    RecyclerView mNews;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;

    @Inject
    NewsPresenter newsPresenter;

    @Inject
    ImageLoader imageLoader;

    /**
     * Sent with every news request. onSuccess does not check it because this screen makes only one
     * kind of request.
     */
    private static int NEWS_UPDATE = 111;
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    private boolean loading;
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

    private NewsAdapter mNewsAdapter;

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
        jalvarelPresenter = newsPresenter;
        newsPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        // GridLayoutManager extends LinearLayoutManager, so the instanceof check in
        // setUpPagination passes for this two-column grid.
        mNews.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mNewsAdapter = new NewsAdapter(getActivity(), imageLoader, new ArrayList<>(), this);
        mNews.setAdapter(mNewsAdapter);
        setUpPagination();

        getNews(pageCount, true);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so that onSuccess replaces the list instead of
                // appending, and pages may follow it again.
                pageCount = 1;
                isListEmpty = false;
                getNews(pageCount, true);
            }
        });
    }

    @Override
    public void onSuccess(Object object, int apiType) {
        refreshLayout.setRefreshing(false);
        List<NewsResponse> response = (List<NewsResponse>) object;
        loading = false;
        pageFailed = false;
        // An empty or null later page marks the end, and once isListEmpty is set onLoadMore
        // requests no more pages until a refresh.
        if (pageCount == 1) {
            mNewsAdapter.updateList(response);
        } else {
            if (response == null || response.isEmpty()) {
                isListEmpty = true;
                mNewsAdapter.setLoaded(true, true);
            } else {
                mNewsAdapter.setLoaded(true, false);
                addItems(response);
            }
        }
    }

    @Override
    public void onError(String error, int apiType) {
        refreshLayout.setRefreshing(false);
        if (pageCount > 1) {
            // The failed page drops its footer and is asked for again at the next scroll.
            mNewsAdapter.setLoaded(true, true);
            pageCount--;
            pageFailed = true;
        }
        loading = false;
        showMessage(error);
    }

    private void addItems(List<NewsResponse> response){
        mNewsAdapter.addItems(response);
    }

    private void setUpPagination() {
        if (mNews.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mNews.getLayoutManager();
            mNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    // There are two gates. The last visible position must be within 5 of the end,
                    // and a load starts only when the final item is visible. With 20 items,
                    // position 15 passes the first gate but only position 19 starts a load.
                    boolean lastItem = layoutManager.findLastVisibleItemPosition() + 5 >= totalItemCount;
                    if (totalItemCount > 0 && lastItem) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // loading blocks repeat requests until onSuccess or onError clears it.
                        if (!loading && !(pageFailed && dy == 0) && totalItemCount == (lastVisibleItem + visibleThreshold)) {
                            onLoadMore();
                            Log.e("Log", "onLoadMore");
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    private void onLoadMore() {
        // A count that is a multiple of the page size is read as "more pages exist". 20 items
        // request the next page, and 23 stop paging.
        if (mNewsAdapter.getItemCount() % perPage == 0 && !isListEmpty) {
            mNewsAdapter.setOnLoadMore();
            pageCount++;
            getNews(pageCount, false);
        } else {
            mNewsAdapter.setLoaded(false, false);
            loading = false;
        }
    }

    private void getNews(int pageCount, boolean showCommonLoading) {
        newsPresenter.getNews(perPage, pageCount, showCommonLoading, NEWS_UPDATE);
    }

    public void openFragment(String id) {
        ((HomeFragment) getParentFragment()).replace(NewsDetailFragment.newInstance(id));
    }
}
