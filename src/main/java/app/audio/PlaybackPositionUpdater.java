/*
 * Runnable that copies a BibleAudioViewModel's current playback position into its position
 * LiveData and, while progressEnabled is set, schedules the next tick through
 * scheduleProgressUpdate. Both branches do the same work; kind only marks where an instance came
 * from (0 from scheduleProgressUpdate, 1 from the view model's constructor).
 */
package app.audio;

import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;

public final class PlaybackPositionUpdater implements Runnable {
    /**
     * Any value other than 0 takes the default branch, which repeats the same steps.
     */
    public final int kind;
    public final BibleAudioViewModel player;

    public PlaybackPositionUpdater(BibleAudioViewModel player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                PlaybackStateCompat playbackStateCompat = this.player.playbackState;
                // State 3 is PlaybackStateCompat.STATE_PLAYING; in every other state the stored
                // position is used unchanged.
                int i = playbackStateCompat.getState();
                long position = playbackStateCompat.getPosition();
                // While playing, extrapolate the position from the last update time and speed
                if (i == 3) {
                    // The double product is truncated toward zero by the cast. For example, position
                    // 10000, speed 1.0 and 500 ms elapsed since the last update gives 10500.
                    position = (long) (playbackStateCompat.getPlaybackSpeed() * (SystemClock.elapsedRealtime() - playbackStateCompat.getLastPositionUpdateTime()) + position);
                }
                MutableLiveData positionLiveData = this.player.positionLiveData;
                Long l = (Long) positionLiveData.getValue();
                // Writes only when the value changed, so observers are not notified again for the
                // same position; setValue needs the main thread, which the main-looper Handler
                // provides.
                if (l == null || l.longValue() != position) {
                    positionLiveData.setValue(Long.valueOf(position));
                }
                // Reschedules through the view model, not by reposting this instance, so
                // progressRunnable always holds the newest pending tick.
                if (this.player.progressEnabled) {
                    this.player.scheduleProgressUpdate();
                }
            }

            // Same steps as case 0 for any kind other than 0.
            default -> {
                PlaybackStateCompat playbackStateCompat2 = this.player.playbackState;
                int i2 = playbackStateCompat2.getState();
                long position2 = playbackStateCompat2.getPosition();
                if (i2 == 3) {
                    position2 = (long) (playbackStateCompat2.getPlaybackSpeed() * (SystemClock.elapsedRealtime() - playbackStateCompat2.getLastPositionUpdateTime()) + position2);
                }
                MutableLiveData positionLiveData2 = this.player.positionLiveData;
                Long l2 = (Long) positionLiveData2.getValue();
                if (l2 == null || l2.longValue() != position2) {
                    positionLiveData2.setValue(Long.valueOf(position2));
                }
                if (this.player.progressEnabled) {
                    this.player.scheduleProgressUpdate();
                }
            }
        }
    }
}
