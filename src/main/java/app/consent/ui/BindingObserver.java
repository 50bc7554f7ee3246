/*
 * Observer that pushes web page state into a FragmentWebViewLayoutBinding, with the variant
 * picking which views it updates. Progress values fill the progress bar, and load states show or
 * hide it. A host-and-secure Pair sets the host text and lock icon, and a title string sets the
 * title and resets the scroll. Each branch casts its input to the type it expects, so an instance
 * must only be fed the matching kind of value.
 */
package app.consent.ui;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseBindingFragment;

import app.binding.FragmentWebViewLayoutBinding;

import app.callbacks3.UnaryAction;

import app.search3.ViewUtils;

import kotlin.Pair;

import kotlin.Unit;

import kotlin2.KotlinRuntime;

public final class BindingObserver implements UnaryAction {
    // 0: load state, 1: host and lock icon, 2: page title, other: progress
    public final int variant;
    public final SearchFragment fragment;

    public BindingObserver(SearchFragment searchFragment, int variant) {
        this.variant = variant;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object any) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (variant) {
            default: {
                // A null value leaves the bar untouched. A value of 100 hides the bar with GONE,
                // so a bar at 40 stays visible while one at 100 disappears until a STARTED state
                // shows it again.
                Integer value = (Integer) any;
                int flag = SearchFragment.flag;
                ProgressBar progressBar = ((FragmentWebViewLayoutBinding) baseBindingFragment.getBinding()).progressBar;
                if (value != null) {
                    progressBar.setProgress(value.intValue());
                }
                if (value != null && value.intValue() == 100) {
                    progressBar.setVisibility(8);
                }
                return unit;
            }
            case 1: {
                Pair keyValuePair = (Pair) any;
                int flag = SearchFragment.flag;
                // This matches the Pair(host, isHttps) that HostFetchCoroutine posts. An empty
                // host, which it posts when the URL fails to parse, keeps the previous host text.
                String other = keyValuePair != null ? (String) keyValuePair.getFirst() : null;
                if (other != null && other.length() > 0) {
                    ((FragmentWebViewLayoutBinding) baseBindingFragment.getBinding()).tvHost.setText(other);
                }
                AppCompatImageView ivLock = ((FragmentWebViewLayoutBinding) baseBindingFragment.getBinding()).ivLock;
                KotlinRuntime.checkExpression(ivLock, "ivLock");
                // A null pair also hides the lock, so only a pair whose second value is true shows
                // it.
                if (keyValuePair != null && ((Boolean) keyValuePair.getSecond()).booleanValue()) {
                    ViewUtils.show(ivLock);
                }
                else {
                    ViewUtils.hide(ivLock);
                }
                return unit;
            }
            case 2: {
                final String str2 = (String) any;
                int flag = SearchFragment.flag;
                // Empty or null titles keep the old text, but the scroll reset and app bar
                // expansion below run on every title update.
                if (str2 != null && str2.length() > 0) {
                    ((FragmentWebViewLayoutBinding) baseBindingFragment.getBinding()).tvTitle.setText((CharSequence)str2);
                }
                ((FragmentWebViewLayoutBinding) baseBindingFragment.getBinding()).scrollView.scrollTo(0, 0);
                ((FragmentWebViewLayoutBinding) baseBindingFragment.getBinding()).appBarLayout.setExpanded(true);
                return unit;
            }
            case 0: {
                LoadState state = (LoadState) any;
                int flag = SearchFragment.flag;
                // A null state or any other value changes nothing, while FINISHED and ERROR both
                // end the loading indicator.
                if (state == LoadState.STARTED) {
                    ProgressBar progressBar2 = ((FragmentWebViewLayoutBinding) baseBindingFragment.getBinding()).progressBar;
                    KotlinRuntime.checkExpression(progressBar2, "progressBar");
                    ViewUtils.show(progressBar2);
                }
                else if (state == LoadState.FINISHED || state == LoadState.ERROR) {
                    ProgressBar progressBar3 = ((FragmentWebViewLayoutBinding) baseBindingFragment.getBinding()).progressBar;
                    KotlinRuntime.checkExpression(progressBar3, "progressBar");
                    ViewUtils.hide(progressBar3);
                }
                return unit;
            }
        }
    }
}
