/*
 * Turns the user's drags on the listen seek bar into seek requests on the audio player, treating
 * the bar's progress as a percentage of the current track's duration; touch start and stop are
 * ignored.
 */
package app.listen2;

import android.support.v4.media.session.MediaControllerCompat;
import android.widget.SeekBar;

import app.audio.BibleAudioViewModel;
import app.bible.media.NowPlayingMetadata;

public final class ListenSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ListenFragment fragment;

    public ListenSeekListener(ListenFragment listenFragment) {
        this.fragment = listenFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code rather than the user are skipped, so moving the bar during playback
        // does not cause a seek.
        if (fromUser) {
            int unset = ListenFragment.UNSET;
            BibleAudioViewModel listenViewModel = this.fragment.getListenViewModel();
            MediaControllerCompat.TransportControls controls = listenViewModel.audioPlayerManager.getTransportControls();
            NowPlayingMetadata nowPlayingMetadata = (NowPlayingMetadata) listenViewModel.durationLiveData.getValue();
            if (nowPlayingMetadata != null) {
                long duration = nowPlayingMetadata.getDuration();
                // Multiplying before dividing keeps precision: a 180000 ms track at progress 25
                // seeks to 180000 * 25 / 100 = 45000; without metadata or controls no seek
                // happens.
                if (controls != null) {
                    // Progress is a percentage of the track duration.
                    controls.seekTo(duration * progress / 100L);
                }
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
