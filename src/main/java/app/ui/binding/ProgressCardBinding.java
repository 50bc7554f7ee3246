/*
 * Binds a progress card to one item model and one event listener. setVariable stores each in the
 * base's untyped fields and sets a dirty bit. executeBindings snapshots and clears the bits, then
 * writes a title made of the name plus the count, a detail line, a status string chosen by
 * progress, the bar level and a badge. The full-rebind bit 0x4 set by invalidateAll also attaches
 * the click listener to the content layout. A click there reaches _internalCallbackOnClick, which
 * hands the current item to the listener when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import app.binding.ContainerBaseBinding;
import app.callbacks.EventListener;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.text.Strings;
import app.ui.model.ClItemModel;
import app.ui.style.BindingAdapters;

public final class ProgressCardBinding extends ContainerBaseBinding implements ClickHandler {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  /**
   * The initial -1 is replaced by 4 in invalidateAll during construction, so the first pass sees
   * only the full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView statusText;

  /**
   * Routes clicks to _internalCallbackOnClick with source id 1.
   */
  public final ClickListener itemClickListener;

  static {
    sViewIds.put(2131428052, 7);
    sViewIds.put(2131428766, 8);
    sViewIds.put(2131428694, 9);
  }

  public ProgressCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the card root, 1 to 6 come from binding tags and 7 to 9 from the view IDs
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
  }

  private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[7]
        , (ProgressBar) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        );

    AppCardView cardView = (AppCardView) bindings[0];
    cardView.setTag(null);

    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.detailText = (AppCompatTextView) bindings[3];
    this.detailText.setTag(null);
    this.statusText = (AppCompatTextView) bindings[6];
    this.statusText.setTag(null);
    ((ProgressBar) this.progressBar).setTag(null);
    ((AppCompatTextView) this.badgeText).setTag(null);

    setRootTag(root);
    // listeners
    itemClickListener = new ClickListener(this, 1);
    // The listener must exist before this call, because the pass it schedules attaches it to
    // contentLayout.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so bits set earlier are replaced; bit 0x4 alone still makes the
      // item branch run, since itemDirty masks with 0x5.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 10 is the item and id 3 the listener; any other id leaves everything unchanged
    // and returns false.
    if (10 == variableId) {
      this.item = (ClItemModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
      // executeBindings pass.
      super.requestRebind();
    }
    else if (3 == variableId) {
      this.listener = (EventListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      // Bit 0x2 is set, but executeBindings never tests it, because the listener is read only at
      // click time.
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reads and clears under the lock, so a variable set while this pass runs marks a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClItemModel item = (ClItemModel) this.item;
    // bit 0x1: item changed, bit 0x4: full rebind
    long itemDirty = 0x5L & dirtyFlags;
    // These defaults hold when the item is null: progress 0 and count 0.
    int itemProgress = 0;
    String titleWithCount = null;
    String itemDetail;
    if (itemDirty != 0) {
      String itemName;
      int itemCount = 0;
      if (item != null) {
        itemProgress = item.progress;
        itemDetail = item.versionTitle;
        itemName = item.bookName;
        itemCount = item.chapterNumber;
      } else {
        itemName = null;
        itemDetail = null;
      }
      // The count is appended as decimal text after Strings.concat of the name and a space; for
      // example, chapterNumber 12 appends "12".
      titleWithCount = Strings.concat(itemName, " ") + itemCount;
    } else {
      itemDetail = null;
    }
    // Only on a full rebind, because attaching the listener does not depend on either variable.
    if ((dirtyFlags & 0x4L) != 0) {
      this.contentLayout.setOnClickListener(itemClickListener);
    }
    if (itemDirty != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleWithCount);
      TextViewBindingAdapter.setText(this.detailText, itemDetail);
      TextView view = this.statusText;
      // Needs a non-null item on every pass with 0x1 or 0x4 set, including the first pass after
      // construction, because item.progress is read directly.
      if (item.progress >= 100) {
        // The status text is one of two string resources: listened to the end (100) or not.
        view.setText(view.getContext().getString(2132018404));
      } else {
        // Any progress below 100, for example 99 or 0, gets this second string.
        view.setText(view.getContext().getString(2132017513));
      }
      ((ProgressBar) this.progressBar).setProgress(itemProgress);
      // Passes the whole item so the adapter picks the fields it needs for the badge.
      BindingAdapters.bindBadge((AppCompatTextView) this.badgeText, item);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Fields are read at click time, so the latest values from setVariable are used even before a
    // rebind has run.
    ClItemModel item = (ClItemModel) this.item;
    EventListener listener = (EventListener) this.listener;

    // Without a listener the click does nothing; the item is passed to onEvent as it stands.
    if (listener != null) {
      listener.onEvent(item);
    }
  }
}
