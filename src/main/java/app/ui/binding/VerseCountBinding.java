/*
 * Binds a selectable verse-count chip. A VerseCountUIModel's title sets the text, and its selected
 * flag sets the container's background tint. A tap, passed through the VerseCountHolder in the
 * base's holder slot, casts that holder to VerseListFragment. It then emits a NoteChangedEvent
 * with the current list size and a SaveEvent, and replaces the fragment's verseCounts list with
 * copies where only the tapped title is selected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import cards.AnimatedTextBinding;
import app.flow.NavigationDispatcher;
import app.flow.NoteChangedEvent;
import app.flow.SaveEvent;
import holders.VerseCountHolder;
import app.ui.model.VerseCountUIModel;
import app.bible.navigation.VerseListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VerseCountBinding extends AnimatedTextBinding implements ClickHandler {
    /**
     * Slot 1 holds the container, which gets the tint and the click listener.
     */
    public final ConstraintLayout container;
    /**
     * Bit 1 means the model changed, bit 2 the holder changed and bit 4 a full invalidate. Bits 8
     * and 16 record the color branch.
     */
    public long dirtyFlags = -1;
    public final TextView titleView;
    public final ClickListener clickListener;
    /** The verse item bound (variable model); the base's value slot holds a card view. */
    public VerseCountUIModel model;

    public VerseCountBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        // Three slots: 0 is the AppCardView root, 1 the container and 2 the title text.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        ((AppCardView) mapBindings[0]).setTag(null);
        this.container = (ConstraintLayout) mapBindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) mapBindings[2];
        this.titleView.setTag(null);
        setRootTag(view);
        // Id 1 routes container clicks to _internalCallbackOnClick. The listener is created before
        // invalidateAll attaches it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.ui.callback.ClickHandler
    public final void _internalCallbackOnClick(int i) {
        VerseCountUIModel verseCountUIModel = this.model;
        // The holder is read at click time. If no holder is set, the tap does nothing.
        VerseCountHolder verseCountHolder = (VerseCountHolder) ((AnimatedTextBinding) this).holder;
        if (verseCountHolder != null) {
            // The holder must be a VerseListFragment, or this throws ClassCastException.
            VerseListFragment verseListFragment = (VerseListFragment) verseCountHolder;
            // The bound model must be non-null here, or checkNotNullParameter throws.
            Intrinsics.checkNotNullParameter(verseCountUIModel, "verseCountModel");
            List value;
            // The size is the length of the current list, or 0 if the LiveData holds no value. For
            // example, a list of 5 items gives 5.
            NavigationDispatcher.emitEvent(new NoteChangedEvent(verseCountUIModel, (value = (List) verseListFragment.getViewModel().verseCounts.getValue()) != null ? value.size() : 0));
            NavigationDispatcher.emitEvent(SaveEvent.instance);
            // mark only the tapped count as selected
            List value2 = (List) verseListFragment.getViewModel().verseCounts.getValue();
            ArrayList arrayList = new ArrayList<>();
            if (value2 != null) {
                // Each item is rebuilt with only its title kept. For a tapped title "10" and
                // titles "5", "10", "20", this gives false, true, false. Every item whose title
                // equals the tapped one is selected, duplicates included.
                for (VerseCountUIModel item : (List<VerseCountUIModel>) value2) {
                    String title;
                    arrayList.add(new VerseCountUIModel(title = item.title, Intrinsics.areEqual(verseCountUIModel.title, title)));
                }
            }
            // The new list replaces the old one, so observers of verseCounts see fresh item
            // objects.
            verseListFragment.getViewModel().verseCounts.setValue(arrayList);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean z;
        int colorFromResource;
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerseCountUIModel verseCountUIModel = this.model;
        // Mask 5 is bit 1 (model) or bit 4 (invalidate). A holder-only change touches no view.
        long j2 = j & 5;
        if (j2 != 0) {
            if (verseCountUIModel != null) {
                String str2 = verseCountUIModel.title;
                z = verseCountUIModel.selected;
                str = str2;
            } else {
                // A null model gives the unselected tint and null text.
                z = false;
                str = null;
            }
            if (j2 != 0) {
                j |= z ? 16L : 8L;
            }
            // The two color resources are chosen by the selected state.
            colorFromResource = ViewDataBinding.getColorFromResource(this.container, z ? 2131099748 : 2131099757);
        } else {
            colorFromResource = 0;
            str = null;
        }
        if ((5 & j) != 0) {
            // setBackgroundTintList exists from API 21. Below that the tint is skipped, but the
            // text is still set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(Converters.convertColorToColorStateList(colorFromResource));
            }
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached once per full
        // invalidate.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.clickListener);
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
        // Id 10 is the model (bit 1) and id 3 the holder (bit 2). Other ids return false.
        if (10 == i) {
            this.model = (VerseCountUIModel) obj;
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
        ((AnimatedTextBinding) this).holder = (VerseCountHolder) obj;
        synchronized (this) {
            // Stored after the cast, so an object of the wrong type throws ClassCastException
            // before bit 2 is set.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
