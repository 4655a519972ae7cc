/*
 * Foreground service that plays the stream and polls the current track. onStartCommand goes to the
 * foreground and starts the player only if none exists. play broadcasts buffering and prepares
 * asynchronously, and onPrepared starts playback and begins the poll loop. Each poll calls
 * readTrack, which stores and broadcasts only a changed track. onDestroy stops polling before it
 * releases the player, and readTrack ignores answers once mediaPlayer is null.
 */
package com.jalvarel.android.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.model.Metadata;
import com.jalvarel.android.model.SongInfo.NowPlaying;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.util.JalvarelUtil;

import java.io.IOException;

/**
 * Plays the station's stream in the foreground until it is stopped. It tells the screens what it
 * does with "AUDIO_ACTION" broadcasts: 102 while buffering, 101 once playing, 103 when buffering
 * is over, and 104 with the track as "metadata" whenever now_playing names another one.
 */
public class AudioService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener {

    public static final String ACTION = "AUDIO_ACTION";
    public static final int PLAYING = 101, BUFFERING = 102, BUFFERED = 103, METADATA = 104;
    private static final String CHANNEL = "playback";
    private static final int NOTIFICATION_ID = 1;
    /**
     * 15000 ms, so the track is polled every 15 seconds.
     */
    private static final long POLL_MILLIS = 15000;

    private MediaPlayer mediaPlayer;
    private com.jalvarel.android.network.Service service;
    /**
     * Created with the service, so poll runs on that thread's looper.
     */
    private final Handler handler = new Handler();
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            readTrack();
            // Reschedules itself whether or not the request worked; only removeCallbacks in
            // onDestroy ends the chain.
            handler.postDelayed(this, POLL_MILLIS);
        }
    };
    /**
     * Last track broadcast; null until the first answer, so the first answer is always treated as
     * new.
     */
    private Metadata metadata;

    @Override
    public void onCreate() {
        super.onCreate();
        service = new com.jalvarel.android.network.Service(NetworkHelper.getInstance()
                .networkService(Jalvarel.getAppInstance(this).getAppComponent().getPreferenceHelper(), this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command refreshes the foreground notification, but a repeat start does not
        // restart a stream that is already playing.
        startForeground(NOTIFICATION_ID, buildNotification());
        if (mediaPlayer == null) {
            play();
        }
        // The service is not recreated after being killed.
        return START_NOT_STICKY;
    }

    private void play() {
        // Sent before preparing, so screens show buffering until PLAYING arrives.
        broadcast(new Intent(ACTION).putExtra("data", BUFFERING));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnInfoListener(this);
        try {
            mediaPlayer.setDataSource(getString(R.string.stream_url));
            // Returns at once; playback starts later in onPrepared. A failed setDataSource stops
            // the service instead.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        broadcast(new Intent(ACTION).putExtra("data", PLAYING));
        // Polling starts only once audio plays, and post runs the first readTrack right away.
        handler.post(poll);
    }

    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            broadcast(new Intent(ACTION).putExtra("data", BUFFERING));
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            broadcast(new Intent(ACTION).putExtra("data", BUFFERED));
        }
        // Returning false reports the info as unhandled; both buffering events are still
        // broadcast.
        return false;
    }

    /**
     * Asks now_playing for the track, and tells the screens when it is another one.
     */
    private void readTrack() {
        service.getNowPlaying(new com.jalvarel.android.network.Service.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                NowPlaying nowPlaying = (NowPlaying) response;
                // An answer arriving after onDestroy nulled the player is dropped. The same artist
                // and title as last time sends nothing.
                if (mediaPlayer == null || (metadata != null && metadata.artist.equals(nowPlaying.artist)
                        && metadata.title.equals(nowPlaying.title))) {
                    return;
                }
                metadata = new Metadata(nowPlaying.artist, nowPlaying.title);
                // Stored so that PlayingFragment can show the track when it next opens.
                JalvarelUtil.setArtist(metadata.artist, AudioService.this);
                JalvarelUtil.setTitle(metadata.title, AudioService.this);
                broadcast(new Intent(ACTION).putExtra("data", METADATA).putExtra("metadata", metadata));
            }

            @Override
            public void onError(NetworkError networkError) {
            }
        });
    }

    private void broadcast(Intent intent) {
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(intent.setPackage(getPackageName()));
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
        }
        // Tapping the notification opens HomeActivity.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, HomeActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.playing))
                .setContentIntent(open)
                .build();
    }

    @Override
    public void onDestroy() {
        // Polls stop before release, and readTrack checks the null player for any answer still
        // arriving.
        handler.removeCallbacks(poll);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
