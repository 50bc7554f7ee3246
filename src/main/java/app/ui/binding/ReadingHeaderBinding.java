/*
 * Binds a reading header. A VerseUIModel set as variable 10 fills two text views with its
 * reference and its quoted title. A full invalidate puts a click listener on the title and an
 * action adapter on a second subtitle view. Both callbacks do nothing beyond a null check on
 * iconImage.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callback.ActionCallback;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.ui.callback.OnRefreshListener;
import java.util.Objects;
import app.ui.model.VerseUIModel;
import kotlin.jvm.internal.Intrinsics;
import app.ui.style.ClickListenerAdapter;

public final class ReadingHeaderBinding extends CardBaseBinding implements OnRefreshListener, ClickHandler {
    /**
     * Only slots 4 and 5 are looked up by view id. The mapped array has 6 slots, 0 to 5, with slot
     * 0 as the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * Slot 3, kept in this class rather than the base. It receives the action adapter.
     */
    public final AppCompatTextView subtitleView2;
    /**
     * Id 2 routes to onAction. The click listener below uses id 1 and routes to
     * _internalCallbackOnClick.
     */
    public final ActionCallback actionCallback;
    public final ClickListener clickListener;
    // The quoted title: slot 1, which the base class also holds as imageView.
    public final AppCompatTextView titleView;
    // Variable 10 (model).
    public VerseUIModel countText;
    // Variable 3 (callback): no class of the program is one, so it stays null.
    public Object iconImage;

    static {
        viewIndexes.put(2131428808, 4);
        viewIndexes.put(2131429141, 5);
    }

    public ReadingHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIndexes));
    }

    private ReadingHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The base receives slots 2, 1, 4 and 5. Its iconView, which executeBindings fills with
        // the reference text, is one of these.
        super(dataBindingComponent, view, (AppCompatTextView) mapBindings[2], (AppCompatTextView) mapBindings[1], (AppCompatTextView) mapBindings[4], (ConstraintLayout) mapBindings[5]);
        this.titleView = (AppCompatTextView) mapBindings[1];
        ((AppCompatTextView) this.iconView).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.subtitleView2 = (AppCompatTextView) mapBindings[3];
        this.subtitleView2.setTag(null);
        setRootTag(view);
        // Both callbacks are built before invalidateAll so executeBindings can attach them on the
        // first pass.
        this.actionCallback = new ActionCallback(this, 2);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.ui.callback.OnRefreshListener
    public final void onAction() {
        if (this.iconImage == null) {
            return;
        }
        // After the early return this is only a non-null check and starts no action.
        Objects.requireNonNull(this.iconImage);
    }

    @Override // app.ui.callback.ClickHandler
    public final void _internalCallbackOnClick(int i) {
        if (this.iconImage == null) {
            return;
        }
        // The click id is ignored, and the path matches onAction.
        Objects.requireNonNull(this.iconImage);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // countText is the field that holds the model.
        VerseUIModel verseUIModel = (VerseUIModel) this.countText;
        long j2 = 5 & j;
        // The strings stay null when neither bit 1 nor bit 4 is set, or when the model is null. In
        // the second case the views below are set to null text, which clears them.
        if (j2 == 0 || verseUIModel == null) {
            str = null;
            str2 = null;
        } else {
            String quotedTitle = verseUIModel.getQuotedTitle();
            str2 = verseUIModel.getReference();
            str = quotedTitle;
        }
        if (j2 != 0) {
            // The reference goes to iconView and the quoted title to titleView.
            TextViewBindingAdapter.setText((AppCompatTextView) this.iconView, str2);
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleView, str);
        }
        // Bit 4 comes only from invalidateAll, so both listeners are attached once per full
        // invalidate.
        if ((j & 4) != 0) {
            ((AppCompatTextView) this.titleView).setOnClickListener(this.clickListener);
            View view = this.subtitleView2;
            ActionCallback actionCallback = this.actionCallback;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(actionCallback, "action");
            // The callback is wrapped in a ClickListenerAdapter, which becomes the subtitle's
            // plain click listener.
            view.setOnClickListener(new ClickListenerAdapter(actionCallback));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (10 == i) {
            this.countText = (VerseUIModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
        if (3 != i) {
            return false;
        }
        // A null argument throws NullPointerException before any state changes. Otherwise the
        // argument is discarded, iconImage is set to null and bit 2 is set.
        Objects.requireNonNull(obj);
        this.iconImage = null;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
