package listen;

import android.text.format.DateUtils;
import android.widget.SeekBar;

import app.bible.media.NowPlayingMetadata;
import app.callbacks3.UnaryAction;
import app.listen.ListenViewModel;
import app.listen2.ListenFragment;
import app.search3.ViewUtils;
import app.toast.AppHelper;
import app.ui.binding.ListenFragmentBinding;
import com.welrovan.android.teltavo.R;
import com.welrovan.android.teltavo.presentation.models.ListenModel;
import logging.Logger2;
import playback.AudioAvailability;
import playback.PlaybackState;
import playback.PlaybackStateDefaults;
import playback.PlaybackStatePlaying;

import java.util.List;
import kotlin.Unit;

/**
 * Observer for the listen tab's state streams, as the reader's ReaderStateObserver is for the
 * reader. kind fixes the payload type and which views are updated (FragmentViewBinder kind 1):
 * 0 audio availability, 1 playback state, 2 now-playing metadata, 3 position, 4 error message,
 * 5 book title, 6 chapter count, 7 the chapter's verses. Branches that touch views do nothing
 * while binding is null.
 */
public final class ListenStateObserver implements UnaryAction {
    public final int kind;
    public final ListenFragment owner;

    public ListenStateObserver(ListenFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        ListenFragmentBinding binding = owner.binding;
        ListenViewModel viewModel = owner.getListenViewModel();
        switch (kind) {
            case 0: {
                // A version without narration dims the play button and ignores its taps.
                boolean available = p1 == AudioAvailability.AVAILABLE;
                if (binding != null) {
                    binding.headerCard.setAlpha(available ? 1f : 0.5f);
                    binding.headerCard.setClickable(available);
                }
                break;
            }
            case 1: {
                // Playing and paused differ only in the icon; buffering shows the progress bar
                // instead of the button; the skip states only log.
                PlaybackState state = (PlaybackState) p1;
                if (state == PlaybackStateDefaults.SKIP_TO_NEXT || state == PlaybackStateDefaults.SKIP_TO_PREVIOUS) {
                    Logger2.log("BiblePlayer", "Listen tab " + state);
                } else if (binding != null) {
                    boolean buffering = state == PlaybackStateDefaults.BUFFERING;
                    if (buffering) {
                        ViewUtils.visible(binding.loadingBar);
                        ViewUtils.invisible(binding.headerCard);
                    } else {
                        ViewUtils.gone(binding.loadingBar);
                        ViewUtils.visible(binding.headerCard);
                        binding.headerIcon.setImageResource(state == PlaybackStatePlaying.instance ? R.drawable.ic_pause : R.drawable.ic_play);
                    }
                }
                break;
            }
            case 2: {
                NowPlayingMetadata metadata = (NowPlayingMetadata) p1;
                if (binding != null && metadata != null) {
                    binding.detailText.setText(DateUtils.formatElapsedTime(metadata.duration / 1000L));
                }
                break;
            }
            case 3: {
                // The seek bar shows percent played (ListenSeekListener seeks by percent); the
                // listen session keeps the position for continue-listening.
                Long position = (Long) p1;
                NowPlayingMetadata metadata = (NowPlayingMetadata) viewModel.durationLiveData.getValue();
                if (position == null || metadata == null || metadata.duration <= 0L) {
                    break;
                }
                int percent = (int) (position * 100L / metadata.duration);
                ListenModel listen = viewModel.currentListen;
                // Progress is stored only when the playing item is the session on screen.
                if (listen != null && metadata.mediaId != null && metadata.mediaId.equals(listen.getUniqueId())) {
                    listen.setCurrentProgress(position);
                    listen.setTotalProgress(metadata.duration);
                    listen.setProgress(percent);
                    viewModel.progressText = percent + "%";
                }
                if (binding != null) {
                    SeekBar seekBar = binding.progressSeekBar;
                    seekBar.setProgress(percent);
                    binding.nameText.setText(DateUtils.formatElapsedTime(position / 1000L));
                }
                break;
            }
            case 4: {
                Integer messageRes = (Integer) p1;
                if (messageRes != null) {
                    String message = owner.requireContext().getString(messageRes);
                    new AppHelper(owner.requireContext().getApplicationContext(), 2).showToast(message, null);
                }
                break;
            }
            case 5: {
                // The titles are bound from the session (ListenFragmentBindingImpl), which the
                // binding does not observe: rebind them.
                if (binding != null) {
                    binding.invalidateAll();
                }
                break;
            }
            case 6: {
                // At the first chapter the previous-chapter card is dimmed and disabled, at the
                // last chapter the next-chapter card; otherwise both are enabled.
                ListenModel listen = viewModel.currentListen;
                if (binding != null && listen != null) {
                    boolean first = viewModel.getReaderContinuousAlgorithm().isFirstChapter(listen.toReaderModel());
                    boolean last = viewModel.getReaderContinuousAlgorithm().isLastChapter(listen.toReaderModel());
                    binding.actionCard.setAlpha(first ? 0.5f : 1f);
                    binding.actionCard.setClickable(!first);
                    binding.footerCard.setAlpha(last ? 0.5f : 1f);
                    binding.footerCard.setClickable(!last);
                }
                break;
            }
            default: {
                List verses = (List) p1;
                if (verses != null) {
                    owner.adapter.replaceItems(ListenFragment.buildItems(verses));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
