/*
 * Binds a video card to a ReaderContent item and a VideoItemState listener, both kept in
 * CardBaseBinding's untyped slots. executeBindings loads the thumbnail URL into the image view
 * with a placeholder drawable and sets the title and subtitle text. The full-rebind bit attaches
 * two click listeners. A click on the content layout emits a content event through
 * NavigationDispatcher and logs an event through the fragment's view model; a click on the icon
 * emits a highlight event. Both click paths act only when a listener is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import app.base.BaseViewModel;
import app.teltavo.ui.VideosSectionFragment;
import app.callbacks.VideoItemState;
import app.flow.HighlightEvent;
import app.flow.NavigationDispatcher;
import app.flow.ReaderContentEvent;
import app.home.VideosViewModel;
import app.launcher.util.AppUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.ui.model.ReaderContent;

public final class VideoItemBinding extends CardBaseBinding implements ClickHandler {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  /**
   * Becomes 4 in invalidateAll during construction, so the first pass sees only the full-rebind
   * bit.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final ClickListener itemClickListener;

  /**
   * Carries source id 2 and is attached to iconView.
   */
  public final ClickListener iconClickListener;

  static {
    sViewIds.put(2131428418, 6);
    sViewIds.put(2131428766, 7);
  }

  public VideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 card root, 1 to 5 from binding tags, 6 and 7 from the view IDs above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
  }

  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives slot 5 as the icon, 2 as the image, 6 as the secondary view and 7 as the
    // thumb layout.
    super(bindingComponent, root
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[7]
        );
    // Only the icon and image views among the base's four carry binding tags that need clearing.
    this.iconView.setTag(null);
    this.imageView.setTag(null);

    AppCardView cardView = (AppCardView) bindings[0];
    cardView.setTag(null);

    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[3];
    this.titleText.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[4];
    this.subtitleText.setTag(null);

    setRootTag(root);
    // listeners
    itemClickListener = new ClickListener(this, 1);
    // Created before invalidateAll, because the first pass attaches both listeners.
    iconClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 drives both the listener branch and, through the 0x5 mask, the item branch.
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
    if (10 == variableId) {
      // Id 10 casts to ReaderContent; a value of another type throws ClassCastException here.
      this.item = (ReaderContent) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    }
    else if (3 == variableId) {
      // The listener is read only at click time, so bit 0x2 is never tested in executeBindings.
      this.listener = (VideoItemState) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReaderContent item = (ReaderContent) this.item;
    // bit 0x1: item changed, bit 0x4: full rebind
    long itemDirty = 0x5L & dirtyFlags;
    String itemSubtitle;
    String itemTitle;
    String itemImageUrl;
    // With the item bits set but a null item, all three values stay null, so the loader gets a
    // null URL and both texts are cleared.
    if (itemDirty != 0 && item != null) {
      itemImageUrl = item.thumbnailUrl;
      itemTitle = item.title;
      itemSubtitle = item.responderName;
    } else {
      itemSubtitle = null;
      itemImageUrl = null;
      itemTitle = null;
    }
    // Both listeners are attached together and only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.iconView.setOnClickListener(iconClickListener);
      this.contentLayout.setOnClickListener(itemClickListener);
    }
    if (itemDirty != 0) {
      AppCompatImageView thumbnail = (AppCompatImageView) this.imageView;
      // The corner value, placeholder drawable and the two trailing numbers are passed to
      // AppUtils.loadImage unchanged on each item pass.
      AppUtils.loadImage(thumbnail, itemImageUrl, null, 8.0f, AppCompatResources.getDrawable(thumbnail.getContext(), 2131231587), null, 138, 288);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
    }
  }

  // 1: whole item clicked, 2: icon clicked
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    switch (sourceId) {
      case 1:
        {
          ReaderContent item = (ReaderContent) this.item;
          VideoItemState listener = (VideoItemState) this.listener;

          if (listener != null) {
            // Requires the listener to be a VideosSectionFragment; any other VideoItemState
            // implementation throws ClassCastException on this cast.
            VideosSectionFragment fragment = (VideosSectionFragment) listener;
            // The navigation event is emitted before the log call, so it still goes out even if
            // logging fails.
            NavigationDispatcher.emitEvent(new ReaderContentEvent(item));
            VideosViewModel viewModel = fragment.viewModel;
            // The logged label is the clicked item's title, read at click time; the remaining
            // arguments are passed as written.
            BaseViewModel.logEvent(viewModel, "MinusOne_HomeTab_Videos_Item_Clicked", item.title, null, null, 28);
          }
        }
        break;
      case 2:
        {
          ReaderContent item = (ReaderContent) this.item;

          // The listener is only checked for presence and is never called on this path.
          if ((VideoItemState) this.listener != null) {
            // The highlight event carries the current item exactly as it is stored, with no null
            // check.
            NavigationDispatcher.emitEvent(new HighlightEvent(item));
          }
        }
        break;
    }
  }
}
