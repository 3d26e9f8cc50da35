/*
 * Plays a short success or failure sound. Each call creates its own MediaPlayer and releases it
 * when playback completes. Any error is swallowed, so a sound problem never reaches the caller.
 */
package com.dravator.app.utils;

import android.media.MediaPlayer;

import com.dravator.app.R;
import com.dravator.common.data.CommonData;

public class SEUtils {
    public static void playSuccess() {
        try {
            // MediaPlayer.create returns null when the resource cannot be prepared; the exception
            // that follows is caught and ignored like any other, and no sound plays.
            MediaPlayer player = MediaPlayer.create(CommonData.get().getContext(), R.raw.success);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing in the completion callback frees each player independently, so
                    // overlapping calls each play to the end.
                    mp.release();
                }
            });
            player.start();
        } catch (Exception e) {
        }
    }

    public static void playFailure() {
        try {
            MediaPlayer player = MediaPlayer.create(CommonData.get().getContext(), R.raw.failure);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        } catch (Exception e) {
        }
    }
}
