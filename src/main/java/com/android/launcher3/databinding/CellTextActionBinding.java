/*
 * Holds typed references to the six views of the cell_text_action layout: a LinearLayout, two
 * TextViews and three ImageViews. Callers obtain an instance through the inflate overloads, which
 * build a new tree, or the bind overloads, which wrap an existing one. Each path reaches
 * ViewDataBinding with R.layout.cell_text_action; the overloads without a component argument
 * supply DataBindingUtil's default component. The constructor fills the final fields once, so the
 * views are read directly afterward.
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

/** The views of layout/cell_text_action.xml that the code binds. */
public abstract class CellTextActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout textPanel;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUrl;

  @NonNull
  public final android.widget.ImageView btnShare;

  @NonNull
  public final android.widget.ImageView btnCopy;

  @NonNull
  public final android.widget.ImageView btnEdit;

  /**
   * Calls ViewDataBinding before assigning fields; the order of the view parameters is the order
   * in which the subclass passes its array slots.
   */
  protected CellTextActionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout textPanel, android.widget.TextView tvTitle, android.widget.TextView tvUrl, android.widget.ImageView btnShare, android.widget.ImageView btnCopy, android.widget.ImageView btnEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPanel = textPanel;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.btnShare = btnShare;
    this.btnCopy = btnCopy;
    this.btnEdit = btnEdit;
  }

  /**
   * attachToRoot true adds the tree to root now; false only borrows root's layout parameters,
   * leaving the caller to add getRoot().
   */
  @NonNull
  public static CellTextActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTextActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTextActionBinding>inflateInternal(inflater, R.layout.cell_text_action, root, attachToRoot, component);
  }

  @NonNull
  public static CellTextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view stays detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static CellTextActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellTextActionBinding>inflateInternal(inflater, R.layout.cell_text_action, null, false, component);
  }

  public static CellTextActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated cell_text_action tree; the returned binding is cast to
   * this type.
   */
  @Deprecated
  public static CellTextActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellTextActionBinding) bind(component, view, R.layout.cell_text_action);
  }
}
