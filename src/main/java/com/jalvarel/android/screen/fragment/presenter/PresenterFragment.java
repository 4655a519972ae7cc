/*
 * Shows presenters in a two-column grid that loads ten at a time. Page 1 comes at start-up and on
 * pull-to-refresh, and each later page is requested when the user scrolls to the last item.
 * Requests go through the injected PresenterPresenter tagged with PRESENTERS, and replies return
 * through onSuccess and onError. Those keep pageCount, loading, pageFailed and isListEmpty in step
 * with the adapter. openDetail swaps in a detail screen through the parent HomeFragment, and the
 * two open methods launch a profile page through an ACTION_VIEW intent.
 */
package com.jalvarel.android.screen.fragment.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.PresenterAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.helpers.ItemOffsetDecoration;
import com.jalvarel.android.model.presenter.Presenter;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.presenterDetail.PresenterDetailFragment;
import com.jalvarel.android.view.JalvarelTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PresenterFragment extends JalvarelFragment implements PresenterContract.PresenterView {

    /**
     * Tag sent with every request from this screen. onSuccess ignores results that carry any other
     * tag.
     */
    private static final int PRESENTERS = 111;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.empty)
    JalvarelTextView mEmpty;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    PresenterPresenter mPresenter;

    private PresenterAdapter mPresenterAdapter;

    // pagination
    private boolean loading;
    /**
     * visibleThreshold is how far from the end the last visible item must be. With 1, a list of 20
     * pages on when position 19 is visible. lastVisibleItem holds the scroll listener's latest
     * reading.
     */
    private int visibleThreshold = 1, lastVisibleItem, totalItemCount;
    /**
     * Set when a later page comes back empty. onLoadMore then stops requesting pages until a
     * refresh clears it.
     */
    private boolean isListEmpty = false;
    /**
     * Set when a later page failed: a scroll by the user asks for it again, but the layout that
     * drops its footer does not.
     */
    private boolean pageFailed;
    /**
     * pageCount is the last page requested and starts at 1. perPage is also the divisor onLoadMore
     * uses to tell a full page from a partial one.
     */
    private int pageCount = 1;
    private int perPage = 10;

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    /**
     * mPresenter is filled only by injection, so this must run after initializeDagger. setView
     * lets the presenter's callbacks reach this fragment through getView().
     */
    @Override
    protected void initializePresenter() {
        jalvarelPresenter = mPresenter;
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_presenter;
    }

    @Override
    protected void initializeView(View view) {
        // setUpPagination checks this manager's type, so it has to be set first. GridLayoutManager
        // is a LinearLayoutManager, so the scroll listener does get installed.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.padding));
        mRecyclerView.setHasFixedSize(true);
        mPresenterAdapter = new PresenterAdapter(mImageLoader, this, new ArrayList<>());
        mRecyclerView.setAdapter(mPresenterAdapter);
        setUpPagination();
        // Start-up request for page 1 with firstTime true, so the presenter shows and later hides
        // its loading indicator.
        getPresenters(pageCount, true);
        refreshLayout.setOnRefreshListener(() -> {
            // Going back to page 1 makes onSuccess replace the whole list instead of appending,
            // and pages may follow it again.
            pageCount = 1;
            isListEmpty = false;
            getPresenters(pageCount, true);
        });

    }

    @Override
    public void onSuccess(Object model, int apiType) {
        refreshLayout.setRefreshing(false);
        hideLoading();
        if (apiType == PRESENTERS) {
            List<Presenter> presenterList = (List<Presenter>) model;
            // Clearing both flags reopens paging for the next scroll, including a layout pass with
            // dy 0.
            loading = false;
            pageFailed = false;
            // Page 1 replaces the list and toggles the empty view. Later pages append. An empty
            // later page sets isListEmpty, which stops further paging until a refresh.
            if (pageCount == 1) {
                if (presenterList == null || presenterList.isEmpty())
                    mEmpty.setVisibility(View.VISIBLE);
                else
                    mEmpty.setVisibility(View.GONE);

                mPresenterAdapter.updateList(presenterList);
            } else {
                if (presenterList != null && !presenterList.isEmpty()) {
                    mPresenterAdapter.setLoaded(true, false);
                    addItems(presenterList);
                } else {
                    isListEmpty = true;
                    mPresenterAdapter.setLoaded(true, true);
                }
            }

        }
    }

    @Override
    public void onError(String errorMessage, int apiType) {
        refreshLayout.setRefreshing(false);
        // A first-page failure leaves pageCount at 1 and only shows the message. A failed page 3
        // rolls pageCount back to 2, so the next onLoadMore increments it and requests page 3
        // again.
        if (pageCount > 1) {
            // The failed page drops its footer and is asked for again at the next scroll.
            mPresenterAdapter.setLoaded(true, true);
            pageCount--;
            pageFailed = true;
        }
        loading = false;
        showMessage(errorMessage);
    }

    public void openDetail(int id){
        // Only a HomeFragment parent can show the detail screen, so under any other parent the
        // call does nothing.
        Fragment fragment = getParentFragment();
        if (fragment instanceof HomeFragment){
            ((HomeFragment) fragment).replace(PresenterDetailFragment.newInstance(id));
        }

    }

    private void addItems(List<Presenter> presenterList) {
        mPresenterAdapter.addItems(presenterList);
    }


    private void setUpPagination() {
        // When the layout manager is not a LinearLayoutManager, no listener is attached and no
        // page after the first is ever requested.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    // A coarse pre-check: with 20 items it passes once position 15 or later is
                    // visible.
                    int lastVisible = layoutManager.findLastVisibleItemPosition() + 5;
                    boolean isLoading = lastVisible >= totalItemCount;

                    if (totalItemCount > 0 && isLoading) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // A load starts only when all of these hold: the very last item is visible
                        // (position 19 of 20 with visibleThreshold 1), no request is already out,
                        // and the event is not a layout pass following a failed page.
                        if (!loading && !(pageFailed && dy == 0) && totalItemCount == (lastVisibleItem + visibleThreshold)) {
                            onLoadMore();
                            Log.e("Log", "onLoadMore");
                            // Set after onLoadMore returns. onSuccess and onError set it back to
                            // false.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    private void onLoadMore() {
        // A full last page leaves the count a multiple of the page size. With 20 items the next
        // page is requested; with 23 the last page was partial and paging stops.
        if (mPresenterAdapter.getItemCount() % perPage == 0 && !isListEmpty) {
            mPresenterAdapter.setOnLoadMore();
            // pageCount advances before the request, so when the reply arrives onSuccess sees a
            // page above 1 and appends.
            pageCount++;
            getPresenters(pageCount, false);
        } else {
            mPresenterAdapter.setLoaded(false, false);
            loading = false;
        }

    }

    /**
     * firstTime becomes isStartUp in the presenter, which decides whether showLoading and
     * hideLoading are called for this request.
     */
    private void getPresenters(int pageCount, boolean firstTime) {
        mPresenter.getPresenters(perPage, pageCount, firstTime, PRESENTERS);
    }

    /**
     * Builds the address from the first entry of customFields.editLock and opens it with an
     * ACTION_VIEW intent.
     */
    public void openFacebook(Presenter presenter){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"+ presenter.customFields.editLock.get(0))));
    }

    /**
     * Same as openFacebook, but uses the first entry of customFields.editLast.
     */
    public void openTwitter(Presenter presenter){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/"+ presenter.customFields.editLast.get(0))));
    }

}
