/*
 * Binds a card layout to a CrItemModel and a ResultCallback. The title is the book name followed
 * by chapter and verse, the subtitle is the version title, and a click on the card layout hands
 * the model to the callback. setVariable stores the model under bit 1 or the callback under bit 2
 * and requests a rebind. invalidateAll sets bit 4, which attaches the click listener.
 * executeBindings takes and clears the bits under the lock and touches only the views whose inputs
 * changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.ResultCallback;
import app.ui.base.BaseCardBinding;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.ui.model.CrItemModel;
import app.util.TextUtils2;

import com.welrovan.android.custom_view.AppCardView;

public final class CardItemBinding2 extends BaseCardBinding implements ClickHandler {
    /**
     * Two keys put views into slots 4 and 5 of the six-slot array filled by mapBindings, and the
     * constructor also reads slots 0 to 3.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Pending-work bits. The value -1 marks everything pending until invalidateAll replaces it
     * with 4.
     */
    public long dirtyFlags;
    public final ConstraintLayout cardLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * The card layout uses this listener. The 1 is the source id that comes back to
     * _internalCallbackOnClick, which does not read it.
     */
    public final ClickListener clickHandler;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131428052, 4);
        idIndexMap.put(2131428766, 5);
    }

    public CardItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    private CardItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (LinearLayout) bindings[5]);
        this.dirtyFlags = -1L;
        ((AppCardView) bindings[0]).setTag((Object) null);
        (this.cardLayout = (ConstraintLayout) bindings[1]).setTag((Object) null);
        (this.titleText = (AppCompatTextView) bindings[2]).setTag((Object) null);
        (this.subtitleText = (AppCompatTextView) bindings[3]).setTag((Object) null);
        this.setRootTag(root);
        this.clickHandler = new ClickListener(this, 1);
        // This must come after clickHandler is created, because the pass it schedules carries bit
        // 4 and attaches that listener.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId) {
        // Both fields are read at click time, so the model and callback current at the click are
        // used, and a null model is passed on as is.
        final CrItemModel model = (CrItemModel) this.model;
        final ResultCallback callback = (ResultCallback) this.callback;
        if (callback != null) {
            callback.onResult(model);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means that a setVariable racing with this pass sets
        // its bit on the cleared value and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CrItemModel model = (CrItemModel) this.model;
        // The mask 5 joins the model bit with bit 4, so the text views are filled on the first
        // pass after invalidateAll even when no model has been set.
        final long modelFlags = 5L & dirtyFlags;
        String title = null;
        String subtitle;
        if (modelFlags != 0L) {
            int progress;
            int number;
            if (model != null) {
                subtitle = model.versionTitle;
                title = model.bookName;
                progress = model.verseNumber;
                number = model.chapterNumber;
            } else {
                // With no model, the title is still built, from a null name and two zeros.
                progress = 0;
                subtitle = null;
                number = 0;
            }
            // The chapter number, stored in number, is concatenated after the first append and the
            // verse, stored in progress, after the second. With chapter 3 and verse 16 the title
            // therefore ends in 3 and then 16, around whatever append adds.
            title = TextUtils2.append(TextUtils2.append(title, " ") + number, ":") + progress;
        } else {
            subtitle = null;
        }
        // Only invalidateAll sets bit 4, so setting the callback alone never re-attaches the
        // listener. This needs no re-attach, because each click reads the callback field again.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.cardLayout.setOnClickListener(this.clickHandler);
        }
        // This is skipped when only the callback changed (bit 2), since neither text depends on
        // it.
        if (modelFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of OR-ing them in, which drops the model and callback
            // bits. Bit 4 alone still refreshes both texts through the mask 5.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only ids 10 (model) and 3 (callback) are accepted. Any other id returns false so the
        // caller knows it was not handled.
        if (10 == variableId) {
            this.model = (CrItemModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            this.callback = (ResultCallback) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
