/*
 * Gives typed access to the layout item_search_block_api_failure and two of its views: a TextView
 * named desc and a Button named reload. A subclass finds both views and passes them to the
 * constructor, which stores them. The inflate and bind overloads create or wrap the layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_search_block_api_failure, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/** The views of layout/item_search_block_api_failure.xml that the code binds. */
public abstract class ItemSearchBlockApiFailureBinding extends ViewDataBinding {
  /**
   * Both view fields are final, so they are set once by the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.Button reload;

  /**
   * desc must come before reload. A view of the wrong widget type fails at the subclass's cast.
   */
  protected ItemSearchBlockApiFailureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView desc, android.widget.Button reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.reload = reload;
  }

  @NonNull
  public static ItemSearchBlockApiFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockApiFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockApiFailureBinding>inflateInternal(inflater, R.layout.item_search_block_api_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBlockApiFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockApiFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemSearchBlockApiFailureBinding>inflateInternal(inflater, R.layout.item_search_block_api_failure, null, false, component);
  }

  public static ItemSearchBlockApiFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockApiFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding made for this layout be of this class.
    return (ItemSearchBlockApiFailureBinding) bind(component, view, R.layout.item_search_block_api_failure);
  }
}
