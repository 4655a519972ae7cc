/*
 * Hosts the home screen: a five-tab bar over a child container that swaps content screens, plus
 * two bottom sheets for recents and now-playing details. Tab taps share the station link, toggle
 * muting, start or stop the audio service, ask the presenter for recents, or show chat. Presenter
 * results come back through onSuccess and fill the recents sheet. Broadcasts from the audio
 * service update the play icon, the loading state and the metadata of a shown PlayingFragment.
 * isOpened collapses an open sheet, and isCanFinish walks child screens back toward
 * PlayingFragment.
 */
package com.jalvarel.android.screen.fragment.home;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.NowPlayingAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.helpers.TabLayoutHelper;
import com.jalvarel.android.model.Metadata;
import com.jalvarel.android.model.SongInfo.NowPlaying;
import com.jalvarel.android.model.recent.Recent;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.screen.fragment.chat.ChatFragment;
import com.jalvarel.android.screen.fragment.event.EventFragment;
import com.jalvarel.android.screen.fragment.eventDetail.EventDetailFragment;
import com.jalvarel.android.screen.fragment.news.NewsFragment;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.screen.fragment.presenter.PresenterFragment;
import com.jalvarel.android.screen.fragment.presenterDetail.PresenterDetailFragment;
import com.jalvarel.android.screen.fragment.profile.ProfileFragment;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsFragment;
import com.jalvarel.android.screen.fragment.shows.ShowsFragment;
import com.jalvarel.android.screen.fragment.web.WebFragment;
import com.jalvarel.android.services.AudioService;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelTextView;
import com.jalvarel.android.view.FontCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class HomeFragment extends JalvarelFragment implements HomeContract.HomeView {

    /**
     * Request id passed to the presenter for recents, so onSuccess can tell that response apart
     * from any other.
     */
    private static final int RECENTS_API = 444;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    /**
     * Tab labels read from the menus string array, in the same order as the tabs.
     */
    private List<String> texts;
    /**
     * Tab icon resources in tab order: share, volume, play, playlist, message.
     */
    private ArrayList<Integer> images;
    /**
     * Used by toggleMute to mute or unmute the music stream.
     */
    private AudioManager manager;
    /**
     * Mute state this fragment last set. It starts false, so the first tap on the mute tab mutes.
     */
    private boolean isMute = false;

    @BindView(R.id.bottomSheet)
    ConstraintLayout mBottomLayout;
    @BindView(R.id.nowPlayingSheet)
    ConstraintLayout mNowPlayingSheet;
    @BindView(R.id.recycler)
    RecyclerView mNowPlaying;
    @BindView(R.id.image)
    AppCompatImageView mArtistImage;
    @BindView(R.id.artistName)
    JalvarelTextView mArtistName;
    @BindView(R.id.listeners)
    JalvarelTextView mListners;
    @BindView(R.id.peakListeners)
    JalvarelTextView mPeakListners;
    @BindView(R.id.streamWeb)
    JalvarelTextView mStreamWeb;

    /**
     * sheetBehavior drives the recents sheet (mBottomLayout) and nowPlayingsheetBehavior the
     * now-playing sheet. Both are created in initializeView.
     */
    private BottomSheetBehavior sheetBehavior, nowPlayingsheetBehavior;
    /**
     * Latest non-null metadata received from an audio service broadcast.
     */
    private Metadata metadata;

    @Inject
    HomePresenter mHomePresenter;

    @Inject
    ImageLoader mImageLoader;
    private NowPlayingAdapter nowPlayingAdapter;

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent()
                .inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Hands the presenter to the base class and attaches this view, so presenter results
        // arrive in onSuccess and onError.
        this.jalvarelPresenter = mHomePresenter;
        mHomePresenter.setView(this);
    }

    @Override
    protected void initializeView(View rootView) {
        // The sheet behaviours are created before initTabLayout, which attaches a callback to
        // sheetBehavior and would otherwise find it null.
        sheetBehavior = BottomSheetBehavior.from(mBottomLayout);
        nowPlayingsheetBehavior = BottomSheetBehavior.from(mNowPlayingSheet);

        mNowPlaying.setLayoutManager(new LinearLayoutManager(getContext()));
        nowPlayingAdapter = new NowPlayingAdapter(mImageLoader, getContext());
        mNowPlaying.setAdapter(nowPlayingAdapter);

        // Must be set before the mute tab can be tapped, because toggleMute uses it without a
        // check.
        manager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        initTabLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext().registerReceiver(mAudioReceiver, new IntentFilter(AudioService.ACTION));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    private void initTabLayout() {
        // One tab per entry in images. The listener below maps positions 0 to 4 to share, mute,
        // play, recents and chat.
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        texts = Arrays.asList(getResources().getStringArray(R.array.menus));
        images = new ArrayList<>();
        images.add(R.drawable.ic_share);
        images.add(R.drawable.ic_volume);
        images.add(R.drawable.ic_play_red);
        images.add(R.drawable.ic_playlist);
        images.add(R.drawable.ic_message);
        TabLayoutHelper.setCustomeFont(getContext(), images, texts, FontCache.getTypeface(getString(R.string.font_regular), getContext()), mTabLayout);

        // PlayingFragment is the first content screen.
        replaceFragment(new PlayingFragment());
        // The play tab is selected before the tab listener is added further down, so this
        // highlights it without starting playback.
        mTabLayout.getTabAt(2).select();

        // The callback only logs state changes and ignores sliding.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet,int newState) {
                Log.e("State", "" + newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // The play tab starts with the pause icon if the audio service is already running, and
        // with the play icon otherwise.
        if (isMyServiceRunning(AudioService.class, getContext()))
            ((AppCompatImageView) mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.images)).setImageResource(R.drawable.ic_pause);
        else
            ((AppCompatImageView) mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.images)).setImageResource(R.drawable.ic_play_red);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Play tab: if the service is running it is stopped; otherwise it is started when
                // a network is available. The pause icon is not set here; it arrives with the
                // PLAYING or BUFFERED broadcast.
                if (tab.getPosition() == 2) {
                    Intent intent = new Intent(getActivity(), AudioService.class);
                    if (isMyServiceRunning(AudioService.class, getContext())) {
                        getActivity().stopService(intent);
                        // The stored artist and title are cleared when the stream stops.
                        JalvarelUtil.setArtist(null, getContext());
                        JalvarelUtil.setTitle(null, getContext());
                        ((AppCompatImageView) mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.images)).setImageResource(R.drawable.ic_play_red);
                    } else if (JalvarelUtil.isNetworkAvailable(getContext())) {
                        // From Android 8.0 on, the service is started with startForegroundService;
                        // earlier versions use startService.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                            getActivity().startService(intent);
                        } else {
                            getActivity().startForegroundService(intent);
                        }
                    } else {
                        // With no network, only a message is shown and the service stays stopped.
                        showMessage("لا يوجد اتصال بالإنترنت متاح");
                    }
                } else if (tab.getPosition() == 1) {
                    toggleMute();
                } else if (tab.getPosition() == 3) {
                    onRecentCall();
                } else if (tab.getPosition() == 0) {
                    // Share tab: opens a chooser that sends the station link as plain text.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "http://radio.example/");
                    startActivity(Intent.createChooser(sendIntent, "Share"));
                } else if (tab.getPosition() == 4) {
                    replaceFragment(new ChatFragment());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    Intent intent = new Intent(getActivity(), AudioService.class);
                    if (isMyServiceRunning(AudioService.class, getContext())) {
                        getActivity().stopService(intent);
                        JalvarelUtil.setArtist(null, getContext());
                        JalvarelUtil.setTitle(null, getContext());
                        ((AppCompatImageView) mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.images)).setImageResource(R.drawable.ic_play_red);
                    } else if (JalvarelUtil.isNetworkAvailable(getContext())) {
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                            getActivity().startService(intent);
                        } else {
                            getActivity().startForegroundService(intent);
                        }
                    } else {
                        showMessage("لا يوجد اتصال بالإنترنت متاح");
                    }
                } else if (tab.getPosition() == 1) {
                    toggleMute();
                } else if (tab.getPosition() == 3) {
                    onRecentCall();
                } else if (tab.getPosition() == 0) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "http://radio.example/");
                    startActivity(Intent.createChooser(sendIntent, "Share"));
                } else if (tab.getPosition() == 4) {
                    // Unlike first selection, chat is not swapped in again when it is already the
                    // shown screen.
                    if (!(getFragment() instanceof ChatFragment))
                        replaceFragment(new ChatFragment());
                }
            }
        });
    }

    @Override
    public void onSuccess(Object object, int requestId) {
        if (requestId == RECENTS_API) {
            List<Recent> recents = (List<Recent>) object;
            nowPlayingAdapter.updateList(recents);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onError(String object, int requestId) {
        // Errors from any request are shown as a message, whatever the request id.
        showMessage(object);
    }

    private void replaceFragment(Fragment fragment) {
        // Swaps the container content and adds the change to the back stack under no name. commit
        // schedules the transaction rather than running it at once, so findFragmentById can still
        // return the old screen straight after.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Lets other screens swap the content screen through this fragment.
     */
    public void replace(Fragment fragment) {
        replaceFragment(fragment);
    }

    public void setHome(Fragment fragment) {
        // Does nothing while PlayingFragment is the shown screen; otherwise it swaps in the given
        // fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!(childFragmentManager.findFragmentById(R.id.container) instanceof PlayingFragment))
            replaceFragment(fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        getContext().registerReceiver(mAudioReceiver, new IntentFilter(AudioService.ACTION));
    }

    /**
     * Reacts to AudioService.ACTION broadcasts while it is registered.
     */
    private BroadcastReceiver mAudioReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The int extra "data" selects the event. Broadcasts whose value matches no case are
            // ignored.
            switch (intent.getIntExtra("data", 0)) {
                case AudioService.METADATA:
                    // Null metadata is dropped, which leaves the stored value and the shown screen
                    // unchanged.
                    Metadata metadata = (Metadata) intent.getSerializableExtra("metadata");
                    if (metadata != null) {
                        HomeFragment.this.metadata = metadata;
                        setMetadata(metadata);
                    }
                    break;
                case AudioService.PLAYING:
                case AudioService.BUFFERED:
                    // Both PLAYING and BUFFERED end the loading state and switch the play tab to
                    // the pause icon.
                    hideLoading();
                    ((AppCompatImageView) mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.images)).setImageResource(R.drawable.ic_pause);
                    break;
                case AudioService.BUFFERING:
                    showLoading();
                    break;
            }
        }
    };

    @OnClick(R.id.close)
    public void closeClick() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick(R.id.closeNow)
    public void closeNowClick() {
        nowPlayingsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio broadcasts from reaching this fragment while it is paused. onResume
        // registers the receiver again.
        getContext().unregisterReceiver(mAudioReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onRecentCall() {
        // The list arrives in onSuccess, which fills and opens the recents sheet.
        mHomePresenter.getRecents(RECENTS_API);
    }

    @Override
    public void onResume() {
        super.onResume();
        getContext().registerReceiver(mAudioReceiver, new IntentFilter(AudioService.ACTION));
    }

    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        // Compares the class names of all running services, with no limit on their count, against
        // the given class. This local manager hides the AudioManager field.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service already", "running");
                return true;
            }
        }
        Log.i("Service not", "running");
        return false;
    }


    private void setMetadata(Metadata metadata) {
        // Metadata goes only to a shown PlayingFragment; other screens receive nothing.
        FragmentManager manager = getChildFragmentManager();
        if (manager.findFragmentById(R.id.container) instanceof PlayingFragment)
            ((PlayingFragment) manager.findFragmentById(R.id.container)).setData(metadata);
    }

    public void openNowPlaying(NowPlaying item) {
        // Fills the now-playing sheet from item and expands it. A null item, or an exception while
        // filling, shows a toast instead. An image load failure is caught separately, so the text
        // still shows and the sheet still expands.
        if (item != null) {
            try {
                mArtistName.setText(item.artist);
                mListners.setText("Listeners - " + item.currentlisteners);
                mPeakListners.setText("Peak Listeners - " + item.peaklisteners);
                try {
                    mImageLoader.loadImage(mArtistImage, item.imagePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opens item.serverurl with ACTION_VIEW. The listener captures this item, so the
                // link follows the entry opened last.
                mStreamWeb.setOnClickListener(v -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.serverurl)));
                });
                nowPlayingsheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (Exception e) {
                Toast.makeText(getContext(), "No information found", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getContext(), "No information found", Toast.LENGTH_SHORT).show();
        }

    }

    public boolean isOpened() {
        // Checks the recents sheet first, then the now-playing sheet, and collapses at most one
        // per call. It returns true when it collapsed one and false when neither was expanded.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }

        if (nowPlayingsheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            nowPlayingsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }

        return false;
    }

    public void toggleMute() {
        // Icon and label show what the next tap will do: after unmuting, the volume icon with the
        // mute label; after muting, the mute icon with the unmute label. requireNonNull throws if
        // tab 1 or its custom view is missing.
        if (isMute) {
            ((AppCompatImageView) Objects.requireNonNull(
                    Objects.requireNonNull(mTabLayout.getTabAt(1)).getCustomView())
                    .findViewById(R.id.image))
                    .setImageResource(R.drawable.ic_volume);
            ((JalvarelTextView) Objects.requireNonNull(
                    Objects.requireNonNull(mTabLayout.getTabAt(1)).getCustomView())
                    .findViewById(R.id.text))
                    .setText(getString(R.string.mute));
            // Only the music stream is muted or unmuted, and isMute is updated to match what was
            // set.
            manager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            isMute = false;
        } else {
            ((AppCompatImageView) Objects.requireNonNull(
                    Objects.requireNonNull(mTabLayout.getTabAt(1)).getCustomView())
                    .findViewById(R.id.image))
                    .setImageResource(R.drawable.ic_mute);
            ((JalvarelTextView) Objects.requireNonNull(
                    Objects.requireNonNull(mTabLayout.getTabAt(1)).getCustomView())
                    .findViewById(R.id.text))
                    .setText(getString(R.string.unmute));
            manager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            isMute = true;
        }
    }

    /**
     * Turns on the host activity's home button on every call, which requires the host to be a
     * HomeActivity.
     */
    public boolean isCanFinish() {
        ((HomeActivity) getActivity()).setHomeButton(true);
        // Maps the shown screen to the screen back leads to, swaps that in and returns false. Only
        // PlayingFragment returns true. For example, NewsDetailFragment leads to NewsFragment,
        // which leads to PlayingFragment. A null or unlisted screen returns false with no change.
        Fragment fragment = getFragment();
        if (fragment instanceof PlayingFragment) {
            return true;
        } else if (fragment instanceof PresenterFragment) {
            replace(new PlayingFragment());
            return false;
        } else if (fragment instanceof PresenterDetailFragment) {
            replace(new PresenterFragment());
            return false;
        } else if (fragment instanceof NewsDetailFragment) {
            replace(new NewsFragment());
            return false;
        } else if (fragment instanceof ShowsDetailsFragment) {
            replace(new ShowsFragment());
            return false;
        } else if (fragment instanceof NewsFragment) {
            replace(new PlayingFragment());
            return false;
        } else if (fragment instanceof ShowsFragment) {
            replace(new PlayingFragment());
            return false;
        } else if (fragment instanceof ProfileFragment) {
            replace(new PlayingFragment());
            return false;
        } else if (fragment instanceof EventDetailFragment) {
            // The list is rebuilt with the detail screen's type, so back returns to the same kind
            // of list.
            replace(EventFragment.newInstance(((EventDetailFragment) fragment).getType()));
            return false;
        } else if (fragment instanceof EventFragment) {
            replace(new PlayingFragment());
            return false;
        } else if (fragment instanceof WebFragment) {
            replace(new PlayingFragment());
            return false;
        }
        return false;
    }

    private Fragment getFragment() {
        // The child in the container, or null when none has been added yet.
        return getChildFragmentManager().findFragmentById(R.id.container);
    }

    public void onRefresh() {
        // A refresh reaches only a shown PlayingFragment.
        if (getFragment() instanceof PlayingFragment)
            ((PlayingFragment) getFragment()).onRefreshClick();
    }
}
