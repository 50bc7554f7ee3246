/*
 * Shows one feed provider row in PickerAdapter and moves it between the two sections on tap or by
 * drag. bind titles the row from the item's FontItemHolder. A tap moves the item across the
 * divider and updates dividerPosition. Pressing the drag handle asks the adapter's ItemTouchHelper
 * to start a drag, which ReorderCallback then handles.
 */
package app.appselect;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.ui.ThemeUtils;

import font.FontItemHolder;

import kotlin2.Intrinsics;

public final class ProviderHolder extends BaseHolder implements View.OnClickListener, View.OnTouchListener {
    public final PickerAdapter adapter;
    public final View dragHandle;
    public final TextView title;

    public ProviderHolder(PickerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.title = (TextView) view.findViewById(android.R.id.title);
        TextView summary = (TextView) view.findViewById(android.R.id.summary);
        View handle = view.findViewById(R.id.drag_handle);
        this.dragHandle = handle;
        view.setOnClickListener(this);
        if (handle != null) {
            handle.setOnTouchListener(this);
        }
    }

    @Override // app.appselect.BaseHolder
    public final void bind(BaseItem baseItem) {
        ProviderItem providerItem = baseItem instanceof ProviderItem ? (ProviderItem) baseItem : null;
        if (providerItem == null) {
            throw new IllegalArgumentException("item must be ProviderItem");
        }
        TextView textView = this.title;
        if (textView != null) {
            FontItemHolder fontItemHolder = providerItem.info;
            String text;
            // FontItemHolder kind 0 shows the package name; any other kind shows its label.
            switch (fontItemHolder.kind) {
                case 0:
                    text = (String) fontItemHolder.packageName;
                    break;
                default:
                    text = (String) fontItemHolder.label;
                    break;
            }
            textView.setText(text);
        }
        this.itemView.setClickable(true);
        View handle = this.dragHandle;
        if (handle != null) {
            ThemeUtils.setVisible(handle, true);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        PickerAdapter pickerAdapter = this.adapter;
        Object obj = pickerAdapter.items.get(getBindingAdapterPosition());
        ProviderItem providerItem = obj instanceof ProviderItem ? (ProviderItem) obj : null;
        if (providerItem == null) {
            throw new IllegalArgumentException("item must be ProviderItem");
        }
        // Rows below the divider jump to index 1, the top of the upper section, and the divider
        // moves down one. Rows above it go to dividerPosition, which after the removal is the slot
        // just past the divider, and the divider moves up one. Example: with [P, A, B, D, C] and
        // dividerPosition 3, tapping C gives [P, C, A, B, D] and 4, while tapping A gives [P, B,
        // D, A, C] and 2.
        if (getBindingAdapterPosition() > pickerAdapter.dividerPosition) {
            pickerAdapter.items.remove(getBindingAdapterPosition());
            pickerAdapter.items.add(1, providerItem);
            pickerAdapter.notifyItemMoved(getBindingAdapterPosition(), 1);
            pickerAdapter.dividerPosition++;
        } else {
            pickerAdapter.items.remove(getBindingAdapterPosition());
            pickerAdapter.items.add(pickerAdapter.dividerPosition, providerItem);
            pickerAdapter.notifyItemMoved(getBindingAdapterPosition(), pickerAdapter.dividerPosition);
            pickerAdapter.dividerPosition--;
        }
        // Rebinds the divider row at its new index.
        pickerAdapter.notifyItemChanged(pickerAdapter.dividerPosition);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(v, this.dragHandle)) {
            int actionMasked = event.getActionMasked();
            PickerAdapter pickerAdapter = this.adapter;
            // Only ACTION_DOWN on the drag handle starts a drag, and only when the adapter has a
            // touch helper; returning false leaves the touch unconsumed for other handlers.
            if (actionMasked == 0) {
                ItemTouchHelper itemTouchHelper = pickerAdapter.touchHelper;
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(this);
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
