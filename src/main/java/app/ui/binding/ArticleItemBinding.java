/*
 * Binds one article row: the model's image URL, title and subtitle fill a thumbnail and two text
 * views, and two click listeners send taps on the content area and the action icon back into this
 * object. Variables arrive through setVariable, which records a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views each
 * bit affects. The item-state variable is drawn into no view; it is read only when a tap arrives,
 * and a null state makes both taps do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import app.base.BaseViewModel;
import app.teltavo.ui.HomeTabArticlesFragment;
import app.callbacks.ArticleItemState;
import app.flow.ActionEvent;
import app.flow.NoteEvent;
import app.flow.NavigationDispatcher;
import app.home.ArticlesViewModel;
import app.launcher.util.AppUtils;
import app.ui.model.ActionModel;

import basebinding.BaseArticleBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class ArticleItemBinding extends BaseArticleBinding implements ClickHandler  {

  /**
   * Maps one view id to binding slot 6; the other slots of the seven-slot array are filled from
   * the layout's binding tags.
   */
  public static final SparseIntArray viewIdIndex;
  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(2131428766, 6);
  }

  public final ConstraintLayout mboundView2;

  public final AppCompatTextView mboundView3;

  public final AppCompatTextView mboundView4;

  // listeners
  public final ClickListener contentClickListener;
  public final ClickListener clickListener;

  /**
   * Bit 0x1 marks a new model, 0x2 a new item state and 0x4 a full invalidation; the all-bits
   * start value is overwritten by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
  }

  private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: 5 is the action icon, 2 the thumbnail, 6 the layout found by id, 1 the
    // content area, and 3 and 4 take the title and subtitle; a layout change must keep these
    // indices in step.
    super(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2],
        (LinearLayout) bindings[6]);
    ((AppCompatImageView) this.actionIcon).setTag(null);
    ((AppCompatImageView) this.thumbnailImage).setTag(null);
    ((AppCardView) bindings[0]).setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListener(this, 2);
    this.contentClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Any sourceId other than 1 or 2 does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        ActionModel model = (ActionModel) this.model;
        if ((ArticleItemState) this.itemState != null) {
          // Throws if the model was never set, so a tap before setVariable(10, ...) fails here
          // instead of emitting an event with a null model.
          Intrinsics.checkNotNullParameter(model, "model");
          // The icon shares the article (NoteEvent), as the video row's icon shares its video.
          NavigationDispatcher.emitEvent(new NoteEvent(model));
        }
      }
    } else {
      ActionModel model = (ActionModel) this.model;
      ArticleItemState itemState = (ArticleItemState) this.itemState;
      if (itemState != null) {
        // The content tap assumes the state object is a HomeTabArticlesFragment; any other
        // ArticleItemState implementation fails this cast.
        HomeTabArticlesFragment fragment = (HomeTabArticlesFragment) itemState;
        Intrinsics.checkNotNullParameter(model, "model");
        // The Bible page opens the article's page for this event.
        NavigationDispatcher.emitEvent(new ActionEvent(model));
        // The event has already been emitted before this check, so an unset view model throws only
        // after navigation was requested and before logging.
        ArticlesViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        BaseViewModel.logEvent(viewModel, "MinusOne_HomeTab_Articles_Item_Clicked", model.title, null, null, 28);
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs: pending 0x1 and 0x2 are dropped, which loses nothing, since
          // 0x4 alone already triggers both the listener and the model work in executeBindings.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      this.model = (ActionModel) variable;
      synchronized(this) {
          // For example, a new model after the first bind leaves only 0x1 set; 0x1 & 0x5 is
          // nonzero, so the image and texts reload, while 0x1 & 0x4 is zero, so the listeners are
          // not reattached.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    }
    else if (3 == variableId) {
      this.itemState = (ArticleItemState) variable;
      synchronized(this) {
          // No mask in executeBindings includes 0x2, so a new item state changes no view and only
          // affects later clicks.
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
    // No observable fields are registered, so no field change ever triggers a rebind.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setVariable that runs during this pass sets
        // fresh bits for the next pass instead of having them erased.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ActionModel model = (ActionModel) this.model;
    java.lang.String modelImageUrl = null;
    java.lang.String modelTitle = null;
    java.lang.String modelSubtitle = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // A null model leaves all three values null, so the thumbnail load gets a null URL and
        // both texts are set to null.
        if (model != null) {
            // read model.imageUrl
            modelImageUrl = model.imageUrl;
            // read model.title
            modelTitle = model.title;
            // read model.subtitle
            modelSubtitle = model.subtitle;
        }
    }
    // Listeners never change after construction, so they are attached only on full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        ((AppCompatImageView) this.actionIcon).setOnClickListener(this.clickListener);
        this.mboundView2.setOnClickListener(this.contentClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        AppCompatImageView thumbnail = (AppCompatImageView) this.thumbnailImage;
        AppUtils.loadImage(thumbnail, modelImageUrl, null, 8.0f,
            AppCompatResources.getDrawable(thumbnail.getContext(), 2131231275), null, 138, 288);
        TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
        TextViewBindingAdapter.setText(this.mboundView4, modelSubtitle);
    }
  }
}
