/*
 * Declares the binding type for layout cell_popular_word, which exposes no child view fields, and
 * the static ways to obtain one. Inflate overloads create a new view tree and bind overloads wrap
 * a view already inflated from the layout. Those without a component argument pass
 * DataBindingUtil's default component to deprecated overloads that call ViewDataBinding.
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

/** The views of layout/cell_popular_word.xml that the code binds. */
public abstract class CellPopularWordBinding extends ViewDataBinding {
  protected CellPopularWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the view is returned
   * unattached.
   */
  @NonNull
  public static CellPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPopularWordBinding>inflateInternal(inflater, R.layout.cell_popular_word, root, attachToRoot, component);
  }

  @NonNull
  public static CellPopularWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result has no container.
   */
  @NonNull
  @Deprecated
  public static CellPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellPopularWordBinding>inflateInternal(inflater, R.layout.cell_popular_word, null, false, component);
  }

  public static CellPopularWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static CellPopularWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPopularWordBinding) bind(component, view, R.layout.cell_popular_word);
  }
}
