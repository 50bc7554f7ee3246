/*
 * Declares the binding type for layout cell_news_header: it holds the header's TextView, the clear
 * ImageView and one variable, the header title. Subclasses implement setHeaderTitle to store the
 * title and schedule a rebind, so getHeaderTitle returns the last value set, or null before any
 * set. The static inflate and bind overloads create or attach the binding, filling in
 * DataBindingUtil's default component when none is given.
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

/** The views of layout/cell_news_header.xml that the code binds. */
public abstract class CellNewsHeaderBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped view array (R.id.tv_header) and written by each rebind that
   * sees the title changed.
   */
  @NonNull
  public final android.widget.TextView tvHeader;

  /**
   * Filled from slot 2 (R.id.clear); the shown bindings never write to it.
   */
  @NonNull
  public final android.widget.ImageView clear;

  /** The header's title, shown in tvHeader. */
  @Nullable
  protected String mHeaderTitle;

  protected CellNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHeader, android.widget.ImageView clear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.clear = clear;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  /**
   * Returns the stored field rather than reading tvHeader, so it reflects a new title before the
   * pending rebind shows it.
   */
  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsHeaderBinding>inflateInternal(inflater, R.layout.cell_news_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellNewsHeaderBinding>inflateInternal(inflater, R.layout.cell_news_header, null, false, component);
  }

  public static CellNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsHeaderBinding) bind(component, view, R.layout.cell_news_header);
  }
}
