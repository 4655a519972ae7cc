/*
 * Playing screen in HomeFragment. initializeView builds the three lists and then fires the first
 * requests: the stored track through setData, and recents, news and video news through
 * onRefreshClick. Each request carries one of the constants below, and the presenter's answer
 * comes back through onSuccess or onError, where a switch on that tag routes it. A favourite or
 * like keeps the tapped row in pendingRecent until its answer arrives, and then flips that row's
 * flag.
 */
package com.jalvarel.android.screen.fragment.playing;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.NewsAdapter;
import com.jalvarel.android.adapters.NewsVideoAdapter;
import com.jalvarel.android.adapters.RecentPlayAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.Metadata;
import com.jalvarel.android.model.SongInfo.NowPlaying;
import com.jalvarel.android.model.SongInfo.SongInfo;
import com.jalvarel.android.model.news.NewsResponse;
import com.jalvarel.android.model.recent.Recent;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.android.view.JalvarelTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The first screen of HomeFragment: the track that plays with its artist's picture, the recent
 * plays (each can be a favourite and liked), the news and the video news.
 */
public class PlayingFragment extends JalvarelFragment implements PlayingContract.PlayingView {

    /**
     * Request tags: onSuccess dispatches on them, so each must be distinct.
     */
    private static final int NEWS = 1, VIDEO_NEWS = 2, RECENTS = 3, SONG_INFO = 4, FAV = 5, LIKE = 6, NOW_PLAYING = 7;
    /**
     * Page size used for both news and video news.
     */
    private static final int PER_PAGE = 10;

    @Inject
    PlayingPresenter mPlayingPresenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    LoginUtil loginUtil;

    private AppCompatImageView mArtistImage;
    private JalvarelTextView mTrackName;
    private JalvarelTextView mArtistName;
    private RecentPlayAdapter recentPlayAdapter;
    private NewsAdapter newsAdapter;
    private NewsVideoAdapter newsVideoAdapter;
    /**
     * The row whose favourite or like is on its way to the server.
     */
    private Recent pendingRecent;
    /**
     * Adapter index of pendingRecent, used to redraw that one row.
     */
    private int pendingPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playing;
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Handing the presenter to the inherited field lets the base class drive its start and
        // stop.
        jalvarelPresenter = mPlayingPresenter;
        mPlayingPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        mArtistImage = view.findViewById(R.id.artistImage);
        mTrackName = view.findViewById(R.id.trackName);
        mArtistName = view.findViewById(R.id.artistName);
        RecyclerView recents = view.findViewById(R.id.recentPlays);
        // Recent plays scroll sideways.
        recents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recentPlayAdapter = new RecentPlayAdapter(imageLoader, new ArrayList<>(), this);
        recents.setAdapter(recentPlayAdapter);
        RecyclerView news = view.findViewById(R.id.newsList);
        news.setLayoutManager(new LinearLayoutManager(getContext()));
        news.setNestedScrollingEnabled(false);
        newsAdapter = new NewsAdapter(getActivity(), imageLoader, new ArrayList<>(), this);
        news.setAdapter(newsAdapter);
        ViewPager videos = view.findViewById(R.id.videoPager);
        // The video pager is built with this fragment's child fragment manager.
        newsVideoAdapter = new NewsVideoAdapter(getChildFragmentManager());
        videos.setAdapter(newsVideoAdapter);
        view.findViewById(R.id.nowPlaying).setOnClickListener(v -> mPlayingPresenter.getNowPlaying(NOW_PLAYING));
        // The toolbar shows refresh here; the other screens show back.
        ((HomeActivity) getActivity()).hideHome(true);
        String artist = JalvarelUtil.getArtist(getContext());
        // AudioService stores the last track through JalvarelUtil.setArtist, so a known track
        // appears at once; with no stored artist, nothing is shown until the next metadata
        // arrives.
        if (artist != null) setData(new Metadata(artist, JalvarelUtil.getTitle(getContext())));
        // The first load and a refresh ask for the same three requests.
        onRefreshClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((HomeActivity) getActivity()).hideHome(false);
    }

    /**
     * Shows the track the stream plays and looks its artist up.
     */
    public void setData(Metadata metadata) {
        mTrackName.setText(metadata.title);
        mArtistName.setText(metadata.artist);
        mArtistImage.setImageResource(R.drawable.place_holder);
        // The artist picture comes back under SONG_INFO; until then the placeholder set above
        // stays.
        mPlayingPresenter.getSongInfo(metadata.artist, SONG_INFO);
    }

    public void onRefreshClick() {
        // The three requests are independent, and each answer fills its own list whenever it
        // arrives.
        mPlayingPresenter.getRecents(RECENTS);
        mPlayingPresenter.getNews(PER_PAGE, 1, true, NEWS);
        mPlayingPresenter.getVideoNews(PER_PAGE, 1, true, VIDEO_NEWS);
    }

    public void updateFav(Recent recent, int position) {
        if (isLoggedIn()) {
            // Only one row is held: a second tap before the first answer replaces it, and that
            // answer then flips the row tapped last.
            pendingRecent = recent;
            pendingPosition = position;
            mPlayingPresenter.addToFav(recent.title, FAV);
        }
    }

    public void updateLike(Recent recent, int position) {
        if (isLoggedIn()) {
            pendingRecent = recent;
            pendingPosition = position;
            mPlayingPresenter.addToLiked(recent.title, LIKE);
        }
    }

    private boolean isLoggedIn() {
        // With no stored user a toast is shown and no request is sent.
        if (loginUtil.getUser(getContext()) == null) {
            Toast.makeText(getContext(), "Please login to continue", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void openFragment(String id) {
        ((HomeFragment) getParentFragment()).replace(NewsDetailFragment.newInstance(id));
    }

    public void viewVideoDetail(Fragment fragment) {
        ((HomeFragment) getParentFragment()).replace(fragment);
    }

    @Override
    public void onSuccess(Object data, int apiType) {
        switch (apiType) {
            case RECENTS:
                // The casts rely on the presenter returning the type that matches each tag.
                recentPlayAdapter.updateList((List<Recent>) data);
                break;
            case NEWS:
                newsAdapter.updateList((List<NewsResponse>) data);
                break;
            case VIDEO_NEWS:
                newsVideoAdapter.setList((List<NewsResponse>) data);
                break;
            case SONG_INFO:
                // The largest picture comes last.
                List<SongInfo.Image> images = ((SongInfo) data).artist.image;
                if (images != null && !images.isEmpty()) {
                    // With three images, the one at index 2 is loaded.
                    imageLoader.loadImageSong(mArtistImage, images.get(images.size() - 1).text);
                }
                break;
            case FAV:
                // A flag of 1 becomes 0; any other value becomes 1.
                pendingRecent.isFav = pendingRecent.isFav == 1 ? 0 : 1;
                recentPlayAdapter.updateItem(pendingRecent, pendingPosition);
                break;
            case LIKE:
                pendingRecent.isLiked = pendingRecent.isLiked == 1 ? 0 : 1;
                recentPlayAdapter.updateItem(pendingRecent, pendingPosition);
                break;
            case NOW_PLAYING:
                ((HomeFragment) getParentFragment()).openNowPlaying((NowPlaying) data);
                break;
        }
    }

    @Override
    public void onError(String message, int apiType) {
        // An artist Last.fm does not know leaves the track alone on screen, without a message.
        if (apiType != SONG_INFO) {
            // Every other failed request is shown to the user as an alert.
            showMessage(message);
        }
    }
}
