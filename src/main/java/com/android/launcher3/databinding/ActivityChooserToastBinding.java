/*
 * Typed data-binding handle for activity_chooser_toast, whose only exposed view is a LinearLayout
 * root. Its static bind and inflate overloads all end in ViewDataBinding calls with that layout
 * id, using DataBindingUtil's default component unless one is given.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ActivityChooserToastBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Binds a view already inflated from activity_chooser_toast instead of creating one.
     */
    public static ActivityChooserToastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooserToastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the no-parent overload, so the new root is not attached anywhere.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooserToastBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityChooserToastBinding) ViewDataBinding.bind(obj, view, R.layout.activity_chooser_toast);
    }

    /**
     * The LinearLayout becomes rootView; i goes to ViewDataBinding unchanged.
     */
    public ActivityChooserToastBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.rootView = linearLayout;
    }

    @NonNull
    @Deprecated
    public static ActivityChooserToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The only overload that forwards a parent; the three-argument inflate calls it with the
        // default component.
        return (ActivityChooserToastBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_chooser_toast, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityChooserToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityChooserToastBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_chooser_toast, (ViewGroup) null, false, obj);
    }

    @NonNull
    public static ActivityChooserToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
