/*
 * Typed data-binding handle for the activity_custom_about layout, exposing a back button, an app
 * icon, a ScrollView and nine text views as final fields. All its static bind and inflate
 * overloads reach ViewDataBinding.bind or inflateInternal with this layout id and cast the result.
 * They use DataBindingUtil's default component unless one is supplied. A concrete subclass builds
 * instances and fills the fields through the constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ActivityCustomAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final ScrollView clParentAbout;
    @NonNull
    public final AppCompatImageView ivAppIcon;
    @NonNull
    public final AppCompatTextView tvAboutUs;
    @NonNull
    public final AppCompatTextView tvAboutUsDescription;
    @NonNull
    public final AppCompatTextView tvAppName;
    @NonNull
    public final AppCompatTextView tvAppVersion;
    @NonNull
    public final AppCompatTextView tvCcpa;
    @NonNull
    public final AppCompatTextView tvHeaderAboutUs;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvTermsOfServices;
    @NonNull
    public final AppCompatTextView tvUninstallInstructions;

    /**
     * Binds rather than inflates, supplying the default component to the two-argument bind.
     */
    public static ActivityCustomAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Routes through the no-parent overload, so the inflated tree comes back detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomAboutBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id passed here is what links the bound view to this class before the cast.
        return (ActivityCustomAboutBinding) ViewDataBinding.bind(obj, view, R.layout.activity_custom_about);
    }

    /**
     * Views are assigned strictly by position. The first image view becomes btnBack and the second
     * ivAppIcon, and the nine text views fill tvAboutUs through tvUninstallInstructions in order.
     * i passes to ViewDataBinding untouched.
     */
    public ActivityCustomAboutBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ScrollView scrollView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(obj, view, i);
        this.btnBack = appCompatImageView;
        this.clParentAbout = scrollView;
        this.ivAppIcon = appCompatImageView2;
        this.tvAboutUs = appCompatTextView;
        this.tvAboutUsDescription = appCompatTextView2;
        this.tvAppName = appCompatTextView3;
        this.tvAppVersion = appCompatTextView4;
        this.tvCcpa = appCompatTextView5;
        this.tvHeaderAboutUs = appCompatTextView6;
        this.tvPrivacyPolicy = appCompatTextView7;
        this.tvTermsOfServices = appCompatTextView8;
        this.tvUninstallInstructions = appCompatTextView9;
    }

    @NonNull
    @Deprecated
    public static ActivityCustomAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Forwards viewGroup and z unchanged; the other inflate overloads either funnel here or
        // pass null and false.
        return (ActivityCustomAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_custom_about, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityCustomAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityCustomAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_custom_about, (ViewGroup) null, false, obj);
    }

    @NonNull
    public static ActivityCustomAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Adds only the default component to the four-argument version.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
