/*
 * Declares the binding type for layout cell_plain_fnt_popular_word, exposing four child views as
 * final fields: an icon, the word and hint text views, and a separator. The constructor receives
 * them already found by the subclass, so they never change for the life of the binding. Static
 * inflate overloads create the view tree and bind overloads wrap an existing one, filling in
 * DataBindingUtil's default component when none is passed.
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

/** The views of layout/cell_plain_fnt_popular_word.xml that the code binds. */
public abstract class CellPlainFntPopularWordBinding extends ViewDataBinding {
  /**
   * Slot 1 in the mapped array, from R.id.icon.
   */
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Slot 2, from R.id.tvPopularWord; no binding here writes its text.
   */
  @NonNull
  public final android.widget.TextView tvPopularWord;

  /**
   * Slot 3, from R.id.tvHintBottom.
   */
  @NonNull
  public final android.widget.TextView tvHintBottom;

  /**
   * Slot 4, from R.id.separator, typed as a plain View.
   */
  @NonNull
  public final android.view.View separator;

  protected CellPlainFntPopularWordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView tvPopularWord, android.widget.TextView tvHintBottom, android.view.View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvPopularWord = tvPopularWord;
    this.tvHintBottom = tvHintBottom;
    this.separator = separator;
  }

  /**
   * root gives layout params; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static CellPlainFntPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPlainFntPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPlainFntPopularWordBinding>inflateInternal(inflater, R.layout.cell_plain_fnt_popular_word, root, attachToRoot, component);
  }

  @NonNull
  public static CellPlainFntPopularWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPlainFntPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellPlainFntPopularWordBinding>inflateInternal(inflater, R.layout.cell_plain_fnt_popular_word, null, false, component);
  }

  public static CellPlainFntPopularWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPlainFntPopularWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPlainFntPopularWordBinding) bind(component, view, R.layout.cell_plain_fnt_popular_word);
  }
}
