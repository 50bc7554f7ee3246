/*
 * Handles taps on the listen tab's controls in one listener type: the kind passed at construction
 * picks the action, each action works through the fragment's ListenViewModel, and each one also
 * logs an analytics event through BaseViewModel.logEvent$default. Kinds 0 and 1 open the book
 * selector, 2 opens version onboarding, 3 hands the current listen to the audio player manager, 4
 * and 5 seek ten seconds back or forward, 6 goes to the next chapter and any other value to the
 * previous one.
 */
package app.listen2;

import app.audio.BaseAudioModel;
import app.audio.BibleAudioViewModel;
import app.base.BaseViewModel;
import app.listen.ListenViewModel;
import app.listen.NextChapterJob;
import app.listen.OnPreviousChapterAction;
import app.bible.media.NowPlayingMetadata;
import playback.PlaybackState;
import playback.PlaybackStateDefaults;
import playback.PlaybackStatePlaying;
import app.ui.style.ReadingMode;
import reader.mode.ListenReadingMode;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.teltavo.presentation.models.ListenModel;
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity;

import sd.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class ListenClickListener implements View.OnClickListener {
    // Selects which control of the listen tab this listener handles.
    public final int kind;
    public final ListenFragment fragment;

    public ListenClickListener(ListenFragment listenFragment, int kind) {
        this.kind = kind;
        this.fragment = listenFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The kind is fixed per instance, so each listener object performs exactly one of the
        // actions below.
        int kind = this.kind;
        ListenFragment listenFragment = this.fragment;
        switch (kind) {
            // Cases 0 and 1 run the same code: open the book selector, then log the same
            // BookSelect event.
            case 0: {
                int unset = ListenFragment.UNSET;
                listenFragment.openBookSelector();
                ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                listenViewModel.getClass();
                BaseViewModel.logEvent$default(listenViewModel, "MinusOne_ListenTab_BookSelect_Clicked", null, null, null, 30);
                return;
            }
            case 1: {
                int unset = ListenFragment.UNSET;
                listenFragment.openBookSelector();
                ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                listenViewModel.getClass();
                BaseViewModel.logEvent$default(listenViewModel, "MinusOne_ListenTab_BookSelect_Clicked", null, null, null, 30);
                return;
            }
            case 2: {
                int unset = ListenFragment.UNSET;
                FragmentActivity requireActivity = listenFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ListenReadingMode versionsConfig = ListenReadingMode.INSTANCE;
                // Starts BibleVersionOnboardingActivity with ListenReadingMode.INSTANCE under the
                // versions_config extra and the flag set below.
                Intent intent = new Intent(requireActivity, BibleVersionOnboardingActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("versions_config", versionsConfig);
                listenFragment.requireActivity().startActivity(intent);
                Activity activity = listenFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // overridePendingTransition has to come right after startActivity to replace the
                // default animation with the given enter and exit resources.
                activity.overridePendingTransition(2130772032, 2130772039);
                ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                listenViewModel.getClass();
                BaseViewModel.logEvent$default(listenViewModel, "MinusOne_ListenTab_VersionSelect_Clicked", null, null, null, 30);
                return;
            }
            case 3: {
                int unset = ListenFragment.UNSET;
                ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                ListenModel listenModel = listenViewModel.currentListen;
                // Without a current listen nothing is played, but the event is still logged.
                if (listenModel != null) {
                    BaseAudioModel audioModel = listenModel.toAudioModel();
                    PlaybackState value = (PlaybackState) listenViewModel.errorLiveData.getValue();
                    // A null state is replaced by PlaybackStateDefaults.INITIAL, so play always
                    // receives a state.
                    PlaybackState playbackState = value == null ? PlaybackStateDefaults.INITIAL : value;
                    ReadingMode readingMode = ReadingMode.Listen;
                    listenViewModel.audioPlayerManager.play(audioModel, playbackState, readingMode, listenViewModel);
                }
                BibleAudioViewModel audioViewModel = listenFragment.getListenViewModel();
                // The label is chosen from errorLiveData as read after play returns: a
                // PlaybackStatePlaying value logs pause, anything else logs play, and the view
                // model's progress text goes with it; the mask 24 rather than 30 keeps these
                // passed values instead of defaults.
                BaseViewModel.logEvent$default(audioViewModel, "MinusOne_ListenTab_Play_Clicked", audioViewModel.errorLiveData.getValue() instanceof PlaybackStatePlaying ? "pause" : "play", audioViewModel.progressText, null, 24);
                return;
            }
            case 4: {
                int unset = ListenFragment.UNSET;
                BibleAudioViewModel audioViewModel = listenFragment.getListenViewModel();
                MediaControllerCompat.TransportControls controls = audioViewModel.audioPlayerManager.getTransportControls();
                Number position = (Long) audioViewModel.positionLiveData.getValue();
                // A null position or null transport controls skip the seek, but the event is still
                // logged.
                if (position != null) {
                    // Example: at 25000 ms the target is 15000; at 7000 ms it would be -3000, so
                    // no seek happens rather than clamping to 0.
                    long target = position.longValue() - 10000L;
                    if (target >= 0L && controls != null) {
                        controls.seekTo(target);
                    }
                }
                ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                listenViewModel.getClass();
                BaseViewModel.logEvent$default(listenViewModel, "MinusOne_ListenTab_Back10_Clicked", null, null, null, 30);
                return;
            }
            case 5: {
                int unset = ListenFragment.UNSET;
                BibleAudioViewModel audioViewModel = listenFragment.getListenViewModel();
                MediaControllerCompat.TransportControls controls = audioViewModel.audioPlayerManager.getTransportControls();
                Number position = (Long) audioViewModel.positionLiveData.getValue();
                if (position != null) {
                    long currentPosition = position.longValue();
                    NowPlayingMetadata nowPlayingMetadata = (NowPlayingMetadata) audioViewModel.durationLiveData.getValue();
                    if (nowPlayingMetadata != null) {
                        long target = currentPosition + 10000L;
                        // Both position and duration must be known; at 55000 ms of a 60000 ms
                        // track the target 65000 exceeds the duration and nothing happens, while a
                        // target equal to the duration is allowed.
                        if (nowPlayingMetadata.duration >= target && controls != null) {
                            controls.seekTo(target);
                        }
                    }
                }
                ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                listenViewModel.getClass();
                BaseViewModel.logEvent$default(listenViewModel, "MinusOne_ListenTab_Forward10_Clicked", null, null, null, 30);
                return;
            }
            case 6: {
                int unset = ListenFragment.UNSET;
                ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                listenViewModel.getClass();
                // The event is logged before the chapter change is handed to D5.g_2.P0, together
                // with the view model's scope and a NextChapterJob.
                BaseViewModel.logEvent$default(listenViewModel, "MinusOne_ListenTab_NextChapter_Clicked", null, null, null, 30);
                D5.g_2.P0(ViewModelKt.getViewModelScope(listenViewModel), Q_2.a, null, new NextChapterJob(listenViewModel, null), 2);
                return;
            }
            // Any kind outside 0 to 6, such as 7, lands here and works like case 6 but with
            // OnPreviousChapterAction.
            default: {
                int unset = ListenFragment.UNSET;
                ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                listenViewModel.getClass();
                BaseViewModel.logEvent$default(listenViewModel, "MinusOne_ListenTab_PrevChapter_Clicked", null, null, null, 30);
                D5.g_2.P0(ViewModelKt.getViewModelScope(listenViewModel), Q_2.a, null, new OnPreviousChapterAction(listenViewModel, null), 2);
                return;
            }
        }
    }
}
