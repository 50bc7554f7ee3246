/*
 * Binds a card to a CrItemModel and a ResultCallback. It shows the book with chapter and verse as
 * the title, the version title as the subtitle, a status line, a progress bar and a
 * remaining-verse text, and it forwards card clicks to the callback. setVariable stores the model
 * under bit 1 or the callback under bit 2 and requests a rebind. invalidateAll sets bit 4, which
 * attaches the click listener and, through the mask 5, also drives the text pass. executeBindings
 * reads the model once and works out the progress percentage before touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ContainerBaseBinding;
import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.ui.model.CrItemModel;
import app.util.TextUtils2;

import com.welrovan.android.custom_view.AppCardView;

import java.util.Arrays;

public final class ProgressCardBinding2 extends ContainerBaseBinding implements ClickHandler {
    /**
     * Three keys fill slots 7 to 9 of the ten-slot array, and the constructor reads slots 0 to 6
     * as well.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout cardLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    /**
     * The card layout uses this one listener. Its source id 1 comes back to
     * _internalCallbackOnClick, which does not read it.
     */
    public final ClickListener clickHandler;

    static {
        idIndexMap.put(2131428052, 7);
        idIndexMap.put(2131428766, 8);
        idIndexMap.put(2131428694, 9);
    }

    public ProgressCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idIndexMap));
    }

    private ProgressCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5, 4, 9 and 8 are handed to ContainerBaseBinding, and the remaining slots are
        // kept or tagged here.
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (ProgressBar) bindings[5], (AppCompatTextView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[8]);
        ((AppCardView) bindings[0]).setTag(null);
        cardLayout = (ConstraintLayout) bindings[1];
        cardLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[3];
        subtitleText.setTag(null);
        statusText = (AppCompatTextView) bindings[6];
        statusText.setTag(null);
        ((ProgressBar) progressBar).setTag(null);
        ((AppCompatTextView) titleView).setTag(null);
        this.setRootTag(root);
        clickHandler = new ClickListener(this, 1);
        // This must follow the creation of clickHandler, because the pass it schedules carries bit
        // 4 and attaches that listener.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The model and callback are read at click time, so the current ones are used, and a null
        // model is passed on unchanged.
        final CrItemModel model = (CrItemModel) this.model;
        final ResultCallback callback = (ResultCallback) adCallback;
        if (callback != null) {
            callback.onResult(model);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CrItemModel model = (CrItemModel) this.model;
        // The model bit and bit 4 are combined, so the text pass runs after invalidateAll as well
        // as after the model is set.
        long flagsAndModel = 5L & flags;
        String text = null;
        String name = null;
        int i = 0;
        if (flagsAndModel != 0L) {
            int progressMax = 0;
            int max = 0;
            int progress = 0;
            if (model != null) {
                max = model.totalVerses;
                // A zero total or verse 1 leaves i at 0. Otherwise the verse share is capped at 1
                // and scaled to a truncated percentage. For example, verse 15 of 20 gives 0.75 and
                // so 75, and verse 1 of 3 would give 33.
                if (max != 0 && model.verseNumber != 1) {
                    i = (int) (Math.min(1.0, (double) model.verseNumber / max) * 100);
                }
                name = model.versionTitle;
                text = model.bookName;
                progressMax = model.verseNumber;
                progress = model.chapterNumber;
            }
            // The chapter (here in progress) and then the verse (here in progressMax) are
            // concatenated after the TextUtils2.append results, as in CardItemBinding2.
            text = TextUtils2.append(TextUtils2.append(text, " ") + progress, ":") + progressMax;
        }
        // Only invalidateAll sets bit 4. Later callback changes need no re-attach, because each
        // click reads the field again.
        if ((flags & 4L) != 0L) {
            cardLayout.setOnClickListener(clickHandler);
        }
        if (flagsAndModel != 0L) {
            TextViewBindingAdapter.setText(titleText, text);
            TextViewBindingAdapter.setText(subtitleText, name);
            Intrinsics.checkNotNullParameter(statusText, "textView");
            Intrinsics.checkNotNullParameter(model, "model");
            String string;
            // Chooses between two string resources: the chapter read to its last verse, or not.
            if (model.verseNumber >= model.totalVerses) {
                // A zero total with verse 0 also takes this branch, since 0 >= 0.
                string = statusText.getContext().getString(2132018405);
            } else {
                string = statusText.getContext().getString(2132017514);
            }
            statusText.setText(string);
            ((ProgressBar) progressBar).setProgress(i);
            // The text view here is the inherited titleView, and the progress bar above gets the
            // same percentage i.
            TextView textView = (AppCompatTextView) this.titleView;
            Intrinsics.checkNotNullParameter(textView, "textView");
            string = textView.getContext().getResources().getText(2132018655).toString();
            // The text is empty whenever the bar would show 0: there is no total, the verse is 1,
            // or the share is under one percent. For example, verse 2 of 300 gives 0.66, which
            // truncates to 0.
            if (model.totalVerses == 0 || model.verseNumber == 1 || (int) (Math.min(1.0, (double) model.verseNumber / model.totalVerses) * 100) == 0) {
                text = "";
            } else {
                // Formats the remaining count into the resource string. For example, 10 verses
                // with verse 3 reached give "7".
                text = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(model.totalVerses - model.verseNumber)}, 1));
            }
            textView.setText(text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the pending bits with 4, which still reaches the text pass through
            // the mask 5.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 10 carries the model and id 3 the callback. Other ids return false as unhandled.
        if (10 == variableId) {
            model = (CrItemModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (3 != variableId) {
            return false;
        } else {
            // The callback is stored in the inherited adCallback field, which
            // _internalCallbackOnClick reads.
            adCallback = (ResultCallback) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
