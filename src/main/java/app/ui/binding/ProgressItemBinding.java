/*
 * Binds a compact progress row to an item model and an event listener stored in the base's untyped
 * fields. executeBindings snapshots and clears the dirty bits. When the item bits are set, it
 * writes a title of name plus count, the upper-cased abbreviation as status text, a badge and the
 * bar progress. The full-rebind bit attaches the click listener, and a click passes the current
 * item to the listener if one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import app.binding.AdBaseBinding;
import app.callbacks.EventListener;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.text.Strings;
import app.ui.model.ClItemModel;
import app.ui.style.BindingAdapters;

public final class ProgressItemBinding extends AdBaseBinding implements ClickHandler {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  /**
   * Replaced by 4 in invalidateAll during construction, so the first pass sees only the
   * full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView statusText;

  /**
   * Carries source id 1 back into _internalCallbackOnClick.
   */
  public final ClickListener itemClickListener;

  static {
    // Slots 6 to 8 come from these view IDs; slots 1 to 5 come from binding tags, and slot 0 is
    // the root.
    sViewIds.put(2131428052, 6);
    sViewIds.put(2131428766, 7);
    sViewIds.put(2131428054, 8);
  }

  public ProgressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, since the highest index used is 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[5]
        , (ProgressBar) bindings[4]
        );
    LinearLayout layoutBody = (LinearLayout) bindings[7];

    AppCardView cardView = (AppCardView) bindings[0];
    cardView.setTag(null);

    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.statusText = (AppCompatTextView) bindings[3];
    this.statusText.setTag(null);
    ((AppCompatTextView) this.badgeText).setTag(null);
    ((ProgressBar) this.progressBar).setTag(null);

    setRootTag(root);
    // listeners
    itemClickListener = new ClickListener(this, 1);
    // Runs after the click listener is created, because the scheduled pass attaches it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 alone is enough for both the listener branch and the item branch, since itemDirty
      // masks with 0x5.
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
    // Id 10 stores the item and id 3 the listener; any other id returns false and changes nothing.
    if (10 == variableId) {
      this.item = (ClItemModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    }
    else if (3 == variableId) {
      this.listener = (EventListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // The listener bit 0x2 is never tested in executeBindings, because the listener is read only
      // when a click arrives.
      notifyPropertyChanged(3);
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
      // Snapshot and clear happen under one lock, so changes made during the pass schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClItemModel item = (ClItemModel) this.item;
    // bit 0x1: item changed, bit 0x4: full rebind
    long itemDirty = 0x5L & dirtyFlags;
    int itemProgress = 0;
    String titleWithCount = null;
    // Stays null when the item branch is skipped or the abbreviation is null, in which case
    // setText clears the status view.
    String upperStatus;
    if (itemDirty != 0) {
      String itemName;
      String itemStatus;
      int itemCount;
      if (item != null) {
        itemProgress = item.progress;
        itemName = item.bookName;
        itemStatus = item.abbreviation;
        itemCount = item.chapterNumber;
      } else {
        itemCount = 0;
        itemName = null;
        itemStatus = null;
      }
      String namePrefix = Strings.concat(itemName, " ");
      upperStatus = null;
      if (itemStatus != null) {
        // toUpperCase() without a Locale follows the device's default locale, so the same
        // abbreviation can upper-case differently across locales.
        upperStatus = itemStatus.toUpperCase();
      }
      // For example, chapterNumber 7 appends "7" to the prefix; with a null item the count is 0.
      titleWithCount = namePrefix + itemCount;
    } else {
      upperStatus = null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on a full rebind, since it does not depend on the item.
      this.contentLayout.setOnClickListener(itemClickListener);
    }
    if (itemDirty != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleWithCount);
      TextViewBindingAdapter.setText(this.statusText, upperStatus);
      // The badge adapter receives the whole item, which may be null here.
      BindingAdapters.bindBadge((AppCompatTextView) this.badgeText, item);
      ((ProgressBar) this.progressBar).setProgress(itemProgress);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Reads the current fields at click time rather than values captured in the last pass.
    ClItemModel item = (ClItemModel) this.item;
    EventListener listener = (EventListener) this.listener;

    if (listener != null) {
      // Nothing happens without a listener; the item is forwarded even if it is null.
      listener.onEvent(item);
    }
  }
}
