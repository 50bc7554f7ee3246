/*
 * Renders a verse model onto a card and routes its taps. setVariable stores the model (bit 1) or
 * the NoteCardCallback (bit 2), and invalidateAll sets bit 4. executeBindings then recomputes only
 * what the dirty bits require: text, color bar and note-icon visibility from the model; a fresh
 * ActionClickListener on the icon whenever anything changed; and the card and note-icon listeners
 * on a full pass. Taps on the card and the note icon come back through _internalCallbackOnClick,
 * which reads the model and callback at tap time.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import app.ui.model.VerseUIModel;
import app.ui.style.BindingAdapters;
import app.search3.ViewUtils;
import app.view.inflate.NotesCardFragment;
import notes.NoteCardCallback;
import groups.ActionClickListener;
import strings.StringTrimmer;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class VerseCardBindingImpl
extends VerseCardBinding
implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * callback1 carries source id 1 and sits on cardView; callback3 carries id 2 and sits on
     * imageView.
     */
    public final ClickListener callback1;
    public final ClickListener callback3;
    public long mDirtyFlags = -1L;

    static {
        VerseCardBindingImpl.sViewsWithIds.put(2131427521, 7);
    }

    public VerseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VerseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[1], (AppCardView)bindings[0], (View)bindings[4], (AppCompatTextView)bindings[5], (AppCompatImageView)bindings[6], (AppCompatTextView)bindings[2]);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.colorBar.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.referenceText.setTag(null);
        this.setRootTag(root);
        this.callback3 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Both branches pass the model as it is at tap time, which may be null, and they require the
     * callback to be a NotesCardFragment; with no callback the tap is ignored, and any other
     * source id just returns.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The card and the note icon both open the verse
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            VerseUIModel verseUIModel = this.verseModel;
            NoteCardCallback cardClickCallback = this.callback;
            if (cardClickCallback == null) {
                return;
            }
            ((NotesCardFragment)cardClickCallback).onCardClicked(verseUIModel);
            return;
        }
        VerseUIModel verseUIModel = this.verseModel;
        NoteCardCallback cardClickCallback = this.callback;
        if (cardClickCallback == null) {
            return;
        }
        ((NotesCardFragment)cardClickCallback).onCardClicked(verseUIModel);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerseUIModel verseUIModel = this.verseModel;
        NoteCardCallback cardClickCallback = this.callback;
        // Mask 7 covers every bit, so this is nonzero on any change, while mask 5 limits text work
        // to model changes and full passes. Example: with flags 2, after only the callback
        // changed, 7&2 is 2 but 5&2 is 0. The strings stay null and only the icon listener is
        // rebuilt; the text block below is skipped too, so the old text remains.
        long modelOrCallbackFlags = 7L & dirtyFlags;
        String color;
        String title;
        String reference;
        String chapterVerse;
        if (modelOrCallbackFlags != 0L && (dirtyFlags & 5L) != 0L) {
            String bookName;
            String abbreviation;
            String verseNumber;
            int chapterNumber;
            if (verseUIModel != null) {
                color = verseUIModel.color;
                title = verseUIModel.title;
                bookName = verseUIModel.bookName;
                abbreviation = verseUIModel.abbreviation;
                verseNumber = verseUIModel.verseNumber;
                chapterNumber = verseUIModel.chapterNumber;
            } else {
                // With no model the chapter defaults to 0 and every string to null, and these
                // values still reach the format calls below.
                chapterNumber = 0;
                color = null;
                title = null;
                bookName = null;
                abbreviation = null;
                verseNumber = null;
            }
            // Both strings are formatted from string resources: the reference from the
            // abbreviation, and the title line from book name, chapter number and verse number.
            // Each is resolved against the resources of the view it will fill.
            reference = this.referenceText.getResources().getString(2132017409, abbreviation);
            chapterVerse = this.titleText.getResources().getString(2132017466, bookName, Integer.valueOf(chapterNumber), verseNumber);
        } else {
            reference = null;
            chapterVerse = null;
            color = null;
            title = null;
        }
        // The Intrinsics checks throw on a null model or callback, so both variables must be set
        // before any pass runs; the listener is rebuilt so it holds the current pair.
        if (modelOrCallbackFlags != 0L) {
            AppCompatImageView iconView = this.iconView;
            Intrinsics.checkNotNullParameter(iconView, "view");
            Intrinsics.checkNotNullParameter(verseUIModel, "model");
            Intrinsics.checkNotNullParameter(cardClickCallback, "callback");
            iconView.setOnClickListener(new ActionClickListener(iconView, verseUIModel, cardClickCallback));
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, chapterVerse);
            View colorBar = this.colorBar;
            Intrinsics.checkNotNullParameter(colorBar, "view");
            // The color is normalized by BindingAdapters before Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse. The filter recolors the bar's
            // existing background drawable with SRC_IN, so the bar needs a background.
            String parsedColor = color != null ? BindingAdapters.normalizeColor(color) : null;
            colorBar.getBackground().setColorFilter(Color.parseColor(parsedColor), PorterDuff.Mode.SRC_IN);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            AppCompatImageView imageView = this.imageView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(verseUIModel, "verseUIModel");
            // The note icon is shown only when the verse has notes
            String notes = verseUIModel.notes;
            if (notes != null && !StringTrimmer.isBlank(notes)) {
                ViewUtils.show(imageView);
            } else {
                ViewUtils.hide(imageView);
            }
            TextViewBindingAdapter.setText(this.referenceText, reference);
        }
        // Bit 4 is set only by invalidateAll, so these listeners are attached on full passes and
        // read the current model and callback when tapped.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.callback1);
            this.imageView.setOnClickListener(this.callback3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 10 stores the model and id 3 the callback; each sets its own dirty bit and requests a
     * rebind, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl;
        if (10 == variableId) {
            this.verseModel = (VerseUIModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(10);
            super.requestRebind();
            bl = true;
        } else {
            bl = false;
            if (3 == variableId) {
                this.callback = (NoteCardCallback)variable;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(3);
                super.requestRebind();
                bl = true;
            }
        }
        return bl;
    }
}
