/*
 * Shows events or articles in a two-column grid. The type comes from the int stored under "data"
 * by newInstance. initializeView asks the injected presenter for the matching list and sends the
 * same request again on swipe-to-refresh. The presenter answers through onSuccess or onError. Both
 * stop the refresh spinner, then either fill the adapter and toggle the empty label or show the
 * error text. eventPresenter stays null until initializeDagger has injected it, so
 * initializePresenter and initializeView depend on running after it.
 */
package com.jalvarel.android.screen.fragment.event;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.EventAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.events.Event;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.screen.fragment.eventDetail.EventDetailFragment;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.view.JalvarelTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class EventFragment extends JalvarelFragment implements EventContract.NewsView {

    /**
     * These are the values stored under the "data" argument; any value other than EVENT makes the
     * fragment load articles.
     */
    public static final int EVENT = 111;
    public static final int ARTICLE = 211;

    @Inject
    EventPresenter eventPresenter;
    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.recycler) RecyclerView mEvents;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.empty) JalvarelTextView mEmpty;

    private EventAdapter mEventAdapter;

    /**
     * The action is stored under "data", where initializeView, the refresh listener and
     * openFragment read it back, so the fragment must be built here or getArguments() returns
     * null.
     */
    public static EventFragment newInstance(int action) {
        Bundle args = new Bundle();
        args.putInt("data", action);
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(Objects.requireNonNull(getContext())).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        jalvarelPresenter = eventPresenter;
        eventPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        mEvents.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with an empty list and receives this fragment, whose openFragment
        // handles a chosen item.
        mEventAdapter = new EventAdapter(imageLoader, new ArrayList<>(), EventFragment.this);
        mEvents.setAdapter(mEventAdapter);
        if (getArguments().getInt("data") == EVENT) {
            eventPresenter.getEvents(EVENT);
        } else {
            eventPresenter.getArticles(ARTICLE);
        }
        // A refresh repeats the initial request for the same type; the spinner it shows is stopped
        // in onSuccess or onError.
        refreshLayout.setOnRefreshListener(() -> {
            if (getArguments().getInt("data") == EVENT) {
                eventPresenter.getEvents(EVENT);
            } else {
                eventPresenter.getArticles(ARTICLE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onSuccess(Object data, int apiType) {
        refreshLayout.setRefreshing(false);
        // The cast is unchecked, because the presenter passes the service result through as
        // Object. A null or empty list shows the empty label, and the list is still handed to the
        // adapter in either case.
        List<Event> events = (List<Event>) data;
        if (events != null && !events.isEmpty()) {
            mEmpty.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.VISIBLE);
        }
        mEventAdapter.updateList(events);
    }

    @Override
    public void onError(String message, int apiType) {
        refreshLayout.setRefreshing(false);
        showMessage(message);
    }

    /**
     * The parent fragment must be a HomeFragment. The current "data" value goes to the detail
     * screen, which returns it from getType().
     */
    public void openFragment(Event data) {
        HomeFragment fragment = (HomeFragment) getParentFragment();
        fragment.replace(EventDetailFragment.newInstance(data,
                getArguments().getInt("data")));
    }

}
