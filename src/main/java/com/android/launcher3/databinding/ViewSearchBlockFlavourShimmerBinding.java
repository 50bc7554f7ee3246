/*
 * Abstract base for the shimmer placeholder binding, exposing its single image view and static
 * entry points that either inflate the layout or bind an existing view. Every entry point ends in
 * the data binding library's inflateInternal or bind with this class's layout id, and the library
 * supplies the concrete subclass for that layout. The non-deprecated overloads fill in the default
 * binding component and delegate to the deprecated ones that take it explicitly.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class ViewSearchBlockFlavourShimmerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the implementation in
     * this package passes 0.
     */
    public ViewSearchBlockFlavourShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Every inflate and bind path below uses this id, so the returned binding always belongs to
     * this layout.
     */
    private static final int LAYOUT = com.android.launcher3.R.layout.view_search_block_flavour_shimmer;

    @Deprecated
    @NonNull
    public static com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LAYOUT, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout params and the
        // view stays detached.
        return ViewSearchBlockFlavourShimmerBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the inflated view is neither attached nor given parent layout
        // params.
        return ViewSearchBlockFlavourShimmerBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LAYOUT, null, false, bindingComponent);
    }

    public static com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding bind(@NonNull android.view.View view) {
        // view should be the root of a view tree inflated from this layout, because bind is asked
        // to match it against LAYOUT.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LAYOUT);
    }

}
