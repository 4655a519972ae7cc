/*
 * Plays the video at the "data" argument in an ExoPlayer shown by the layout's PlayerView. Every
 * time the view is created, initializeView builds a fresh player and prepares it from that URI,
 * and onDestroyView releases it. The player lives in the instance field player, which is shared by
 * initMediaPlayer and onDestroyView.
 */
package com.jalvarel.android.screen.fragment.video_news;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

public class NewsVideoFragment extends JalvarelFragment {


    public NewsVideoFragment() {
    }

    @BindView(R.id.playerView)
    PlayerView playerView;

    /**
     * "data" must be a URI string, because initMediaPlayer passes it to Uri.parse when the view is
     * built.
     */
    public static NewsVideoFragment getInstance(String data, String title) {
        NewsVideoFragment fragment = new NewsVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeDagger() {

    }

    @Override
    protected void initializePresenter() {

    }

    @Override
    protected void initializeView(View view) {
        // This runs for each new view, so a fragment whose view is recreated gets a new player.
        initMediaPlayer();
    }

    @Override
    public void onSuccess(Object object, int code) {

    }

    @Override
    public void onError(String message, int code) {

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view's player goes with it; a recreated view builds a new one.
        player.release();
    }

    /**
     * Set by initMediaPlayer and released in onDestroyView. The field stays non-null after
     * release, until the next view creation replaces it.
     */
    private SimpleExoPlayer player;

    private void initMediaPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(getContext());
        playerView.setPlayer(player);

        // Util.getUserAgent adds the app's version and platform details to the given name to form
        // the HTTP user agent used for fetching media.
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(Objects.requireNonNull(getContext()), Util.getUserAgent(getContext(), "Coookery"));


        // ExtractorMediaSource handles progressive files such as MP4 read straight from the URI.
        // It does not handle adaptive manifests.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(getArguments().getString("data")));
        // prepare starts loading only. playWhenReady is never set here, so playback waits for the
        // PlayerView's play control.
        player.prepare(mediaSource);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }
}
