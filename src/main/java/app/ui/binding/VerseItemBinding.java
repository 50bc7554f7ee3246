/*
 * Binds one verse card: the model's styled text, the image's visibility, a text size that follows
 * an observable dimension id, a tap on the image and a long press on the text. Dirty bits are 0x1
 * for an observed size change, 0x2 for a new model, 0x4 for a new view state and 0x8 for full
 * invalidation. executeBindings tests 0xb for the size, 0xa for the text and image, and 0x8 for
 * the listeners. The view state is drawn into no view; it is consulted only when a tap or long
 * press arrives.
 */
package app.ui.binding;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search3.ViewUtils;
import app.flow.NavigationDispatcher;
import app.flow.PlanSelectedEvent;
import app.listeners.VerseViewState;
import app.ui.model.VerseUIModel;

import basebinding.BaseCardBinding;

import kotlin.jvm.internal.Intrinsics;


import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import listener.LongClickHandler;
import listener.LongClickListener;

import strings.StringTrimmer;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class VerseItemBinding extends BaseCardBinding implements ClickHandler, LongClickHandler  {

  // listeners
  public final ClickListener clickListener;
  public final LongClickListener longClickListener;

  public long mDirtyFlags = -1L;

  public VerseItemBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is given, so all three slots come from the layout's binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private VerseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields; that slot 0 holds the model's text-size observable.
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
    ((AppCompatImageView) this.imageView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((TextView) this.textView).setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListener(this, 2);
    this.longClickListener = new LongClickListener(this);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    VerseUIModel verseUIModel = (VerseUIModel) this.verseUIModel;
    // A null view state makes the tap do nothing; a set state with a null model throws at the
    // check below.
    if ((VerseViewState) this.viewState != null) {
      Intrinsics.checkNotNullParameter(verseUIModel, "model");
      MutableSharedFlow eventDispatcher = NavigationDispatcher.eventChannel;
      NavigationDispatcher.emitEvent(new PlanSelectedEvent(verseUIModel));
    }
  }

  @Override
  public final boolean _internalCallbackOnLongClick(View view) {
    // A long press on the verse text opens the reader's verse sheet (highlight, share, explain).
    VerseViewState viewState = (VerseViewState) this.viewState;
    // Returning false leaves the long press unconsumed, so the view's default handling still runs;
    // returning true consumes it.
    if (viewState == null || this.verseUIModel == null) return false;
    viewState.onVerseLongClick((VerseUIModel) this.verseUIModel);
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs; 0x8 is in every mask executeBindings tests, so the dropped
          // model bits lose nothing.
          mDirtyFlags = 0x8L;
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
      this.verseUIModel = (VerseUIModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    }
    else if (3 == variableId) {
      this.viewState = (VerseViewState) variable;
      synchronized(this) {
          // 0x4 is in none of the masks in executeBindings, so a new view state rebinds nothing.
          mDirtyFlags |= 0x4L;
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
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the text-size ObservableInt registered in executeBindings; any other slot
            // reports no change.
            return onChangeVerseUIModelTextSize((ObservableInt) object, fieldId);
        default:
            return false;
    }
  }
  private boolean onChangeVerseUIModelTextSize(ObservableInt VerseUIModelTextSize, int fieldId) {
      // fieldId 0 means the observable's value changed. For example, a size change sets 0x1 and
      // returns true, which schedules a rebind; 0x1 & 0xb is nonzero, so the size is reapplied,
      // while 0x1 & 0xa is zero, so the text and image are left alone.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VerseUIModel verseUIModel = (VerseUIModel) this.verseUIModel;
    Spannable verseUIModelUiTextSpan = null;
    ObservableInt verseUIModelTextSize = null;
    int verseUIModelTextSizeGet = 0;

    if ((dirtyFlags & 0xbL) != 0) {
        // read verseUIModel != null ? verseUIModel.textSize : null
        verseUIModelTextSize = (verseUIModel != null) ? verseUIModel.textSize : null;
        // Moves the observer onto the current model's observable and drops the old one; with a
        // null model it unregisters, so size changes on the old model are no longer seen.
        updateRegistration(0, verseUIModelTextSize);

        if (verseUIModelTextSize != null) {
            // read verseUIModel.textSize.get()
            verseUIModelTextSizeGet = verseUIModelTextSize.get();
        }
        // The span is read only for a new model or full invalidation, not for a size-only change.
        if ((dirtyFlags & 0xaL) != 0 && verseUIModel != null) {
            // read verseUIModel.uiTextSpan
            verseUIModelUiTextSpan = verseUIModel.uiTextSpan;
        }
    }
    // The listeners are fixed objects, so they are attached only on full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
        ((AppCompatImageView) this.imageView).setOnClickListener(this.clickListener);
        ((TextView) this.textView).setOnLongClickListener(this.longClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        AppCompatImageView verseImage = (AppCompatImageView) this.imageView;
        Intrinsics.checkNotNullParameter(verseImage, "imageView");
        Intrinsics.checkNotNullParameter(verseUIModel, "verseUIModel");
        // imageUrl is read with get() but never registered, so a later change to it shows only
        // after the model is set again or the binding is invalidated.
        String verseUIModelImageUrl = (String) verseUIModel.imageUrl.get();
        // the image is shown only for a non-blank value
        if (verseUIModelImageUrl != null && !StringTrimmer.isBlank(verseUIModelImageUrl)) {
            ViewUtils.show(verseImage);
        } else {
            ViewUtils.hide(verseImage);
        }
        TextViewBindingAdapter.setText((TextView) this.textView, verseUIModelUiTextSpan);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        TextView verseText = (TextView) this.textView;
        Intrinsics.checkNotNullParameter(verseText, "textView");
        // A value that is not a dimension id, such as the 0 left when the model is null, makes
        // getDimension throw; the exception is printed and the previous size stays.
        try {
            // the observed value is a dimension resource id, applied in pixels
            verseText.setTextSize(0, verseText.getResources().getDimension(verseUIModelTextSizeGet));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
  }
}
