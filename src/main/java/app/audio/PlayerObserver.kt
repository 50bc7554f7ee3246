/*
 * Routes LiveData updates into BibleAudioViewModel state, or into welcome-screen paging, depending
 * on the kind given at construction. Kinds 0 and 1 cast target to BibleAudioViewModel and any
 * other kind casts it to WelcomeFragment, so kind and target must match or onChanged throws
 * ClassCastException. Kinds 0 and 1 change the view model only while its playState equals
 * PlaybackStateIdle. They publish through postValue, which can be called off the main thread.
 */
package app.audio

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.carousel.DispatchRunnable
import app.onboarding3.WelcomeFragment
import app.onboarding3._delaySetTrue
import kotlinx.coroutines.launch
import p9.MediaPlaybackDefaults
import app.bible.media.NowPlayingMetadata
import app.bible.media.ParentPlayBackState
import logging.Logger2
import playback.PlaybackStateDefaults
import playback.AudioAvailability.AVAILABLE as PlaybackStateIdle
import playback.PlaybackStatePlaying

// kind selects the source: 0 = now playing metadata, 1 = playback state, else = welcome video visibility
class PlayerObserver(private val target: Any,
                     private val kind: Int
) : Observer<Any?>{

    override fun onChanged(value: Any?) {
        when (kind) {

            0 -> {

                val vm = target as BibleAudioViewModel


                // A null emission becomes EMPTY_METADATA, so the getString and getLong reads below
                // run on metadata rather than on null.
                val nowPlaying = value as MediaMetadataCompat?

                val safeMetadata = nowPlaying ?: MediaPlaybackDefaults.EMPTY_METADATA

                if (vm.playState.value ==  PlaybackStateIdle) {
                    Logger2.log("BiblePlayer", "audio : handleNowPlaying ${safeMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)}")

                    vm.mediaMetadata = safeMetadata

                    // A zero duration, as in the empty metadata, still stores the metadata on vm
                    // but posts no chapter, so durationLiveData keeps its last value.
                    if (safeMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != 0L){

                        val mediaId = vm.mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                        // Title and subtitle are trimmed, and the art URI is parsed only when
                        // present; each missing key gives null.
                        val chapter = NowPlayingMetadata(mediaId,
                            vm.mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)?.toUri(),
                            vm.mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)?.trim(),
                            vm.mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)?.trim(),
                            vm.mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))

                        Logger2.log("BiblePlayer", "audio : onChapterChanged $mediaId")
                        vm.durationLiveData.postValue(chapter)

                    }
                }
            }

            1 ->  {

                val vm = target as BibleAudioViewModel

                val parentMeta = value as ParentPlayBackState? ?: MediaPlaybackDefaults.EMPTY_QUEUE_ITEM

                val state = parentMeta.currentState

                if (vm.playState.value ==  PlaybackStateIdle) {
                    Logger2.log("BiblePlayer", "audio : handlePlayback $state")
                    // On STATE_ERROR the error goes to audioPlayerManager, and vm.playbackState
                    // keeps its previous value.
                    if (state.state == PlaybackStateCompat.STATE_ERROR) {
                        vm.audioPlayerManager.handlePlaybackError()
                    } else {
                        vm.playbackState = state

                        // STATE_NONE clears callbacks and posts nothing, while paused, stopped and
                        // any other unlisted state post NOT_PLAYING. postValue hands on only the
                        // latest value posted before the main thread runs, so rapid changes can
                        // merge.
                        when (state.state) {
                            PlaybackStateCompat.STATE_NONE -> vm.clearPlaybackCallbacks()
                            PlaybackStateCompat.STATE_PLAYING -> vm.errorLiveData.postValue( PlaybackStatePlaying)
                            PlaybackStateCompat.STATE_BUFFERING -> vm.errorLiveData.postValue( PlaybackStateDefaults.BUFFERING)
                            PlaybackStateCompat.STATE_SKIPPING_TO_NEXT -> vm.errorLiveData.postValue( PlaybackStateDefaults.SKIPPING_TO_NEXT)
                            PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS -> vm.errorLiveData.postValue( PlaybackStateDefaults.SKIPPING_TO_PREVIOUS)
                            else -> {
                                vm.errorLiveData.postValue( PlaybackStateDefaults.NOT_PLAYING)
                            }
                        }
                    }
                }

                // This runs on every emission, outside the playState check, so progress updates
                // are scheduled even when the state above was ignored.
                vm.scheduleProgressUpdate()

                // The name is used only for the log; unlisted states such as skipping print as
                // UNKNOWN_STATE.
                val currentStateName = when (parentMeta.currentState.state) {
                    PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
                    PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
                    PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
                    PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
                    PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
                    PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
                    PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
                    PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
                    else -> "UNKNOWN_STATE"
                }


                Logger2.log("BiblePlayer", "${vm.javaClass.kotlin.simpleName} current state is $currentStateName, ${parentMeta.currentMediaId} // ${Thread.currentThread()}")
            }

            else -> {
                val vm = target as WelcomeFragment
                val isVisible = value as Boolean
                try
                {
                    // The isAdded check keeps binding and viewModel from being read while the
                    // fragment is detached, and a false value leaves the pager untouched.
                    if (vm.isAdded) {
                        if (isVisible) {
                            vm.binding.viewPager.post(DispatchRunnable(vm, 19))

                            val viewModel = vm.viewModel
                            if (viewModel != null) {
                                // The delayed call runs in viewModelScope, so it is cancelled if
                                // that ViewModel is cleared within 4000 ms.
                                viewModel.viewModelScope.launch { _delaySetTrue(4000L, viewModel) }
                            }
                        }

                    }

                } catch (e: Exception) {
                    // Any exception raised inside the try is logged and swallowed, so it does not
                    // propagate out of onChanged.
                    Logger2.logError(WelcomeFragment::class.java.simpleName, "changeCurrentViewPagerItem", e.message.toString())
                }
            }
        }
    }

}
