package app.reader2;

import Qb.v_2;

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

/** Kind 5 of ReaderStateObserver, split unchanged until ColorSelectionSheet is written. */
public final class ReaderStateObserverOtherKinds implements UnaryAction {
    public final int kind;
    public final ReaderFragment owner;

    public ReaderStateObserverOtherKinds(ReaderFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        v_2 unit = v_2.a;
        switch (kind) {
            case 5: {
                Boolean show = (Boolean) p1;
                int ignored = ReaderFragment.ZERO;
                if (Ub.f_2.e(show, Boolean.TRUE)) {
                    final ReaderViewModel viewModel = owner.getReaderViewModel();
                    if (viewModel != null) {
                        VerseUIModel verse = viewModel.readerAdapter;
                        if (verse != null) {
                            ReaderViewModel current = owner.getReaderViewModel();
                            if (current != null) {
                                // Loading state is cleared before the sheet opens.
                                current.isLoading.postValue(Boolean.FALSE);
                            }

                            ColorSelectionSheet bottomSheet = new ColorSelectionSheet();
                            Bundle bundle = new Bundle();
                            bottomSheet = new ColorSelectionSheet();
                            // The sheet reads the verse from the "model" argument.
                            bundle.putParcelable("model", verse);
                            bottomSheet.setArguments(bundle);
                            bottomSheet.show(owner.getChildFragmentManager(), "bottom_sheet");
                        }
                    }
                }
                return unit;
            }
            default:
                throw new IllegalStateException("kind " + kind + " is in ReaderStateObserver");
        }
    }
}
