/*
 * Gives typed access to the layout fragment_offboarding_liked and five of its views: an ImageView,
 * an AppCompatEditText, a TextView and two Buttons. A subclass finds those views and passes them
 * to the constructor, which keeps them in final fields. The static inflate and bind overloads
 * create or wrap the layout through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_offboarding_liked. They use DataBindingUtil.getDefaultComponent() when no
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

/** The views of layout/fragment_offboarding_liked.xml that the code binds. */
public abstract class FragmentOffboardingLikedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText;

  @NonNull
  public final android.widget.TextView tvTextLimit;

  @NonNull
  public final android.widget.Button btnNoThanks;

  @NonNull
  public final android.widget.Button btnContinue;

  /**
   * The five views must arrive in the order of the fields above. A view of the wrong widget type
   * fails with a ClassCastException in the subclass's cast before this constructor runs.
   */
  protected FragmentOffboardingLikedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.appcompat.widget.AppCompatEditText editText, android.widget.TextView tvTextLimit, android.widget.Button btnNoThanks, android.widget.Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.editText = editText;
    this.tvTextLimit = tvTextLimit;
    this.btnNoThanks = btnNoThanks;
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static FragmentOffboardingLikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffboardingLikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffboardingLikedBinding>inflateInternal(inflater, R.layout.fragment_offboarding_liked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffboardingLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffboardingLikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffboardingLikedBinding>inflateInternal(inflater, R.layout.fragment_offboarding_liked, null, false, component);
  }

  public static FragmentOffboardingLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffboardingLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding produced for this layout be of this class.
    return (FragmentOffboardingLikedBinding) bind(component, view, R.layout.fragment_offboarding_liked);
  }
}
