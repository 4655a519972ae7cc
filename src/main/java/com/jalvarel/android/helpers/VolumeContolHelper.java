/*
 * Opens a dialog with a seek bar bound to the music stream volume. The bar starts at the current
 * volume, ranges up to the stream maximum, and writes each change straight back through
 * AudioManager.
 */
package com.jalvarel.android.helpers;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.support.v7.app.AlertDialog;
import android.widget.SeekBar;

import com.jalvarel.android.R;

import java.lang.ref.WeakReference;

public class VolumeContolHelper {

    private static AlertDialog.Builder builder;

    public static void initVolumeDialog(WeakReference<Activity> contextWeakReference) {
        builder = new AlertDialog.Builder(contextWeakReference.get());
        builder.setView(R.layout.view_volume_progress);
        AlertDialog alertDialog = builder.create();
        // The dialog is shown before the lookup because its content view, and so the seek bar, is
        // in place only once the dialog has been shown.
        if (!alertDialog.isShowing())
            alertDialog.show();
        try {
            SeekBar seekbar = alertDialog.findViewById(R.id.seekBar);
            final AudioManager audioManager = (AudioManager) contextWeakReference.get().getSystemService(Context.AUDIO_SERVICE);
            seekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            seekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            // The listener is set after setProgress, so the initial position does not write the
            // volume. Flags of 0 change the volume without showing the system volume UI.
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
