/*
 * Single observer class for the reader screen; its kind, set at construction, selects which value
 * it handles and how it updates the fragment's views or view model. Kinds 0 to 9 cover, in order:
 * loading state, the chapter title, the enabled state of two cards at the first or last chapter, a
 * new verse list, a single changed verse, the color selection sheet, audio availability, playback
 * state, toast messages and playback progress. Any other kind toggles a stub-inflated view.
 * Branches that touch views read owner.binding and skip that work when it is null, and every
 * branch returns Unit.
 */
package app.reader2;

import kotlin.Unit;

import logging.Logger2;
import app.bible.media.NowPlayingMetadata;
import app.reader3.ReaderViewModel;
import app.search3.ViewUtils;
import app.toast.AppHelper;
import app.ui.binding.ReaderFragmentBinding;
import app.ui.model.VerseUIModel;
import ui.recycler.diff.RecyclerItem;
import ui.recycler.diff.RecyclerItemAdapter;
import app.callbacks3.UnaryAction;
import playback.PlaybackState;
import playback.PlaybackStateDefaults;
import playback.PlaybackStatePlaying;
import playback.AudioAvailability;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwnerKt;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderStateObserver implements UnaryAction {
    /**
     * Chooses the branch in invoke: 0 to 9 select specific handlers, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final ReaderFragment owner;

    public ReaderStateObserver(ReaderFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // kind never changes, so each instance acts as one of these observers for its whole life.
        switch (kind) {
            case 0: {
                Boolean loading = (Boolean) p1;
                int ignored = ReaderFragment.ZERO;
                // Only Boolean.TRUE shows the content layout and loading bar; FALSE and null both
                // hide them, and the two views always change together.
                if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                    ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ConstraintLayout loadingLayout = binding.contentLayout;
                        ViewUtils.visible(loadingLayout);
                        ProgressBar progressBarCommon = binding.loadingBar;
                        ViewUtils.visible(progressBarCommon);
                    }
                } else {
                    ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ConstraintLayout loadingLayout = binding.contentLayout;
                        ViewUtils.gone(loadingLayout);
                        ProgressBar progressBarCommon = binding.loadingBar;
                        ViewUtils.gone(progressBarCommon);
                    }
                }
                return unit;
            }
            case 1: {
                String text = (String) p1;
                // The incoming string only triggers the update; the title and abbreviation are
                // rebuilt from the view model's currentReader. A null string changes nothing.
                if (text != null) {
                    ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ReaderViewModel viewModel = owner.getReaderViewModel();
                        // Joins the book title and chapter id with one space, so a reader on
                        // chapter 3 of a book titled Genesis shows "Genesis 3".
                        String title = (new StringBuilder().append(viewModel.currentReader != null ? viewModel.currentReader.getBookTitle() : null).append(" ").append(viewModel.currentReader != null ? Integer.valueOf(viewModel.currentReader.getChapterId()) : null)).toString();
                        binding.titleView.setText(title);
                        ReaderViewModel current = owner.getReaderViewModel();
                        String abbreviationText = null;
                        ReaderModel model = current.currentReader;
                        if (model != null) {
                            String abbreviation = model.getAbbreviation();
                            if (abbreviation != null) {
                                // Locale.ROOT keeps the upper-casing the same on every device,
                                // independent of the user's language rules.
                                abbreviationText = abbreviation.toUpperCase(Locale.ROOT);
                            }
                        }
                        String label = (new StringBuilder().append(abbreviationText)).toString();
                        binding.abbreviationView.setText(label);
                    }
                } else {
                    int ignored = ReaderFragment.ZERO;
                }
                return unit;
            }
            case 2: {
                // The value carries no data; it only signals that the cards must be re-checked
                // against the current chapter.
                Unit changed = (Unit) p1;
                ReaderFragmentBinding binding = owner.binding;
                if (binding != null) {
                    ReaderViewModel viewModel = owner.getReaderViewModel();
                    // A null reader skips both chapter checks, which leaves both cards at full
                    // opacity and clickable.
                    ReaderModel reader = viewModel.currentReader;
                    FrameLayout footer = binding.footerCard;
                    // At the first chapter footerCard is dimmed and disabled; otherwise at the
                    // last chapter cardView is. The other one, or both when neither applies, is restored.
                    if (reader != null && viewModel.readerContinuousAlgorithm.isFirstChapter(reader)) {
                        // Half opacity together with setClickable(false) is how a card is shown as
                        // unavailable.
                        footer.setAlpha(0.5f);
                        footer.setClickable(false);
                        binding.cardView.setAlpha(1f);
                        binding.cardView.setClickable(true);
                    } else {
                        ReaderViewModel current = owner.getReaderViewModel();
                        ReaderModel currentReader = current.currentReader;
                        FrameLayout card = binding.cardView;
                        if (currentReader != null && current.readerContinuousAlgorithm.isLastChapter(currentReader)) {
                            card.setAlpha(0.5f);
                            card.setClickable(false);
                            footer.setAlpha(1f);
                            footer.setClickable(true);
                        } else {
                            card.setAlpha(1f);
                            card.setClickable(true);
                            footer.setAlpha(1f);
                            footer.setClickable(true);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                // Each element must be a VerseUIModel, because LoadItemsTask casts the list that
                // way.
                List verses = (List) p1;
                int ignored = ReaderFragment.ZERO;
                // A null list is ignored. Otherwise LoadItemsTask, which builds the recycler
                // items, is handed to D5.g_2.P0 together with the fragment's lifecycle scope and
                // sd.Q_2.a.
                if (verses != null) {
                    D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(owner), sd.Q_2.a, null, new LoadItemsTask(owner, verses, null), 2);
                }
                return unit;
            }
            case 4: {
                VerseUIModel verse = (VerseUIModel) p1;
                int ignored = ReaderFragment.ZERO;
                if (verse != null) {
                    // verse.index is used directly as the adapter position, and an index at or
                    // past the item count is skipped; with 5 items, index 4 is rebound and index 5
                    // is ignored.
                    if (verse.index < owner.getAdapter().items.size()) {
                        RecyclerItemAdapter adapter = owner.getAdapter();
                        RecyclerItem recyclerItem = (RecyclerItem) adapter.items.get(verse.index);
                        // Old bindings are cleared first, so the item ends up with exactly the two
                        // variables LoadItemsTask sets, ids 10 and 3, now pointing at the updated
                        // verse.
                        recyclerItem.bindings.clear();
                        recyclerItem.putBinding(10, verse);
                        recyclerItem.putBinding(3, owner);
                        // Only this position is passed back to the adapter; the rest of the list
                        // is not touched here.
                        owner.getAdapter().updateItem(verse.index, recyclerItem);
                    }
                }
                return unit;
            }
            case 5: {
                Boolean show = (Boolean) p1;
                int ignored = ReaderFragment.ZERO;
                // Opens the color selection sheet only when the value is TRUE and the view model
                // holds a verse in readerAdapter; otherwise nothing happens.
                if (Intrinsics.areEqual(show, Boolean.TRUE)) {
                    final ReaderViewModel viewModel = owner.getReaderViewModel();
                    if (viewModel != null) {
                        VerseUIModel verse = viewModel.readerAdapter;
                        if (verse != null) {
                            ReaderViewModel current = owner.getReaderViewModel();
                            if (current != null) {
                                // postValue hands FALSE to the main thread asynchronously, so
                                // observers may see it after the sheet has been shown.
                                current.isLoading.postValue(Boolean.FALSE);
                            }

                            ColorSelectionSheet bottomSheet = new ColorSelectionSheet();
                            Bundle bundle = new Bundle();
                            bottomSheet = new ColorSelectionSheet();
                            // The verse reaches the sheet as a Parcelable argument under the key
                            // "model".
                            bundle.putParcelable("model", verse);
                            bottomSheet.setArguments(bundle);
                            bottomSheet.show(owner.getChildFragmentManager(), "bottom_sheet");
                        }
                    }
                }
                return unit;
            }
            case 6: {
                AudioAvailability visibility = (AudioAvailability) p1;
                int ignored = ReaderFragment.ZERO;
                // Every value is logged before the branches run.
                Logger2.log("BiblePlayer", "ReaderFragment " + visibility);
                // AVAILABLE shows the audio icon and its card, and UNAVAILABLE hides both. Any
                // other value is only logged and leaves the views as they were.
                if (Intrinsics.areEqual(visibility, AudioAvailability.AVAILABLE)) {
                    final ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        AppCompatImageView audioPlayer = binding.iconView;
                        ViewUtils.visible(audioPlayer);
                        CardView playButtonContainer = binding.cardContainer;
                        ViewUtils.visible(playButtonContainer);
                    }
                } else
                if (Intrinsics.areEqual(visibility, AudioAvailability.UNAVAILABLE)) {
                    final ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        AppCompatImageView audioPlayer = binding.iconView;
                        ViewUtils.gone(audioPlayer);
                        CardView playButtonContainer = binding.cardContainer;
                        ViewUtils.gone(playButtonContainer);
                    }
                }
                return unit;
            }
            case 7: {
                PlaybackState state = (PlaybackState) p1;
                int ignored = ReaderFragment.ZERO;
                // Playing and paused differ only in the image set on imageView; both hide the
                // spinner and show the button card.
                if (Intrinsics.areEqual(state, PlaybackStatePlaying.instance)) {
                    final ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ProgressBar progressBar = binding.progressBar;
                        ViewUtils.gone(progressBar);
                        CardView playButtonContainer = binding.cardContainer;
                        ViewUtils.visible(playButtonContainer);
                        binding.imageView.setImageResource(2131231485);
                        Logger2.log("BiblePlayer", "Reader tab playing");
                    }
                } else
                if (Intrinsics.areEqual(state, PlaybackStateDefaults.PAUSED)) {
                    final ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ProgressBar progressBar = binding.progressBar;
                        ViewUtils.gone(progressBar);
                        CardView playButtonContainer = binding.cardContainer;
                        ViewUtils.visible(playButtonContainer);
                        binding.imageView.setImageResource(2131231489);
                        Logger2.log("BiblePlayer", "Reader tab paused");
                    }
                } else
                if (Intrinsics.areEqual(state, PlaybackStateDefaults.BUFFERING)) {
                    final ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ProgressBar progressBar = binding.progressBar;
                        ViewUtils.visible(progressBar);
                        CardView playButtonContainer = binding.cardContainer;
                        ViewUtils.invisible(playButtonContainer);
                        Logger2.log("BiblePlayer", "Reader tab buffering");
                    }
                } else
                if (Intrinsics.areEqual(state, PlaybackStateDefaults.SKIP_TO_NEXT)) {
                    Logger2.log("BiblePlayer", "Reader tab SKIP_TO_NEXT");
                } else
                if (Intrinsics.areEqual(state, PlaybackStateDefaults.SKIP_TO_PREVIOUS)) {
                    Logger2.log("BiblePlayer", "Reader tab SKIP_TO_PREVIOUS");
                } else {
                    // Any other state hides the spinner and makes the button card invisible.
                    final ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ProgressBar progressBar = binding.progressBar;
                        ViewUtils.gone(progressBar);
                        CardView playButtonContainer = binding.cardContainer;
                        ViewUtils.invisible(playButtonContainer);
                    }
                }
                return unit;
            }
            case 8: {
                Integer messageRes = (Integer) p1;
                int ignored = ReaderFragment.ZERO;
                // The value is a string resource id, and null means there is no message.
                // requireContext throws if the fragment is no longer attached.
                if (messageRes != null) {
                    String string = owner.requireContext().getString(messageRes.intValue());
                    Context applicationContext = owner.requireContext().getApplicationContext();
                    // The toast is built on the application context rather than on the fragment's
                    // context.
                    new AppHelper(applicationContext, 2).showToast(string, null);
                }
                return unit;
            }
            case 9: {
                Long position = (Long) p1;
                int ignored = ReaderFragment.ZERO;
                if (position != null) {
                    // durationLiveData holds the current NowPlayingMetadata; with no metadata yet
                    // the position is dropped, since there is no duration to divide by.
                    NowPlayingMetadata metadata = (NowPlayingMetadata) owner.getReaderViewModel().durationLiveData.getValue();
                    if (metadata != null) {
                        // Integer percentage of the current track: position 45000 with duration
                        // 180000 gives 4500000 / 180000 = 25, shown as "25%". The multiplication
                        // is done in long, and position and duration must share the same unit.
                        long progress = (position * 100L) / metadata.duration;
                        ReaderViewModel viewModel = owner.getReaderViewModel();
                        NowPlayingMetadata current = (NowPlayingMetadata) viewModel.durationLiveData.getValue();
                        String mediaId = current != null ? current.mediaId : null;
                        ReaderModel reader = viewModel.currentReader;
                        // The text is stored only when the playing item's mediaId equals the
                        // current reader's unique id, so progress from a different media item is
                        // not shown.
                        if (Intrinsics.areEqual(mediaId, reader != null ? reader.getUniqueId() : null)) {
                            String percent = ((int) progress == 0) ? "0%" : progress + "%";
                            viewModel.progressText = percent;
                        }
                    }
                }
                return unit;
            }
            default: {
                Boolean visible = (Boolean) p1;
                int ignored = ReaderFragment.ZERO;
                // TRUE inflates the stub the first time and then shows its root. FALSE only hides
                // the root, which does nothing while the stub is still uninflated, because getRoot
                // is null then.
                if (visible) {
                    final ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ViewStubProxy viewStubProxy = binding.stubProxy;
                        // isInflated guards against a second inflate, since a ViewStub can be
                        // inflated only once.
                        if (viewStubProxy != null && !viewStubProxy.isInflated()) {
                            final ReaderFragmentBinding current = owner.binding;
                            if (current != null) {
                                ViewStubProxy currentProxy = current.stubProxy;
                                if (currentProxy != null) {
                                    ViewStub viewStub = currentProxy.getViewStub();
                                    if (viewStub != null) {
                                        viewStub.inflate();
                                    }
                                }
                            }
                        }
                    }
                    // The binding is read again here; after inflation, the proxy's root is the
                    // inflated view.
                    final ReaderFragmentBinding latest = owner.binding;
                    if (latest != null) {
                        ViewStubProxy viewStubProxy = latest.stubProxy;
                        if (viewStubProxy != null) {
                            View root = viewStubProxy.getRoot();
                            if (root != null) {
                                ViewUtils.visible(root);
                            }
                        }
                    }
                } else {
                    final ReaderFragmentBinding binding = owner.binding;
                    if (binding != null) {
                        ViewStubProxy viewStubProxy = binding.stubProxy;
                        if (viewStubProxy != null) {
                            View root = viewStubProxy.getRoot();
                            if (root != null) {
                                ViewUtils.gone(root);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
