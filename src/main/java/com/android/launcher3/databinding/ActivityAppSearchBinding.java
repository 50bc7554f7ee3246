/*
 * Typed data-binding handle for the activity_app_search layout, exposing its twelve views as final
 * fields and offering static bind and inflate entry points. Each entry point ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id, then casts the
 * result. It uses DataBindingUtil's default component unless one is passed. Instances come from a
 * concrete subclass that fills the fields through the constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.R;

public abstract class ActivityAppSearchBinding extends ViewDataBinding {
    @NonNull
    public final CardView appSuggestionCard;
    @NonNull
    public final View divider;
    @NonNull
    public final ExtendedEditText etLocation;
    @NonNull
    public final CardView etLocationCard;
    @NonNull
    public final Group group2;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvApps;
    @NonNull
    public final RecyclerView rvSuggestion;
    @NonNull
    public final AppCompatTextView searchMore;
    @NonNull
    public final NestedScrollView searchScrollView;
    @NonNull
    public final CardView suggestionsCard;
    @NonNull
    public final AppCompatTextView tvShowMore;

    /**
     * Binds an existing view tree instead of inflating a new one; the view must be the root of an
     * activity_app_search layout for the cast to hold.
     */
    public static ActivityAppSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the overload that passes a null parent and false, so the new tree comes
        // back detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppSearchBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id given here is what ties the bound view to this class before the cast.
        return (ActivityAppSearchBinding) ViewDataBinding.bind(obj, view, R.layout.activity_app_search);
    }

    /**
     * Each view argument lands in the field at the same position, so callers must pass them in
     * exactly this order; i goes to ViewDataBinding unchanged.
     */
    public ActivityAppSearchBinding(Object obj, View view, int i, CardView cardView, View view2, ExtendedEditText extendedEditText, CardView cardView2, Group group, ConstraintLayout constraintLayout, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView, NestedScrollView nestedScrollView, CardView cardView3, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.appSuggestionCard = cardView;
        this.divider = view2;
        this.etLocation = extendedEditText;
        this.etLocationCard = cardView2;
        this.group2 = group;
        this.rootView = constraintLayout;
        this.rvApps = recyclerView;
        this.rvSuggestion = recyclerView2;
        this.searchMore = appCompatTextView;
        this.searchScrollView = nestedScrollView;
        this.suggestionsCard = cardView3;
        this.tvShowMore = appCompatTextView2;
    }

    @NonNull
    @Deprecated
    public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The only inflate path that forwards a parent: viewGroup and z pass through unchanged,
        // and the three-argument overload calls this one with the default component.
        return (ActivityAppSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_app_search, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityAppSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_app_search, (ViewGroup) null, false, obj);
    }

    @NonNull
    public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
