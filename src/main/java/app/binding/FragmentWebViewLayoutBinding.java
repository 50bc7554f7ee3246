/*
 * Holds the web page screen's views, which the data binding view map finds once, and tracks only
 * whether a binding pass is pending, since nothing is bound into the views. The constructor fills
 * the fields from the mapped array. Then invalidateAll marks the binding dirty and asks for a
 * rebind, and the pass that follows only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of the fragment_web_view_layout layout, the in-app web page (app.consent.ui.SearchFragment):
 * its bar (back, close, title, lock and host, more), the load progress and the web view. No
 * variables, so a binding pass only clears the dirty state.
 */
public final class FragmentWebViewLayoutBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation; invalidateAll in the
     * constructor then sets it to 1, which is still non-zero.
     */
    public long mDirtyFlags = -1L;

    public final AppBarLayout appBarLayout;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final AppCompatImageView ivLock;
    public final TextView tvHost;
    public final ImageView ivMore;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final WebView webView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_lock, 5);
        sViewsWithIds.put(R.id.tv_host, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.web_view, 10);
    }

    public FragmentWebViewLayoutBinding(DataBindingComponent component, View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private FragmentWebViewLayoutBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        appBarLayout = (AppBarLayout) views[1];
        ivBack = (ImageView) views[2];
        ivClose = (ImageView) views[3];
        tvTitle = (TextView) views[4];
        ivLock = (AppCompatImageView) views[5];
        tvHost = (TextView) views[6];
        ivMore = (ImageView) views[7];
        progressBar = (ProgressBar) views[8];
        scrollView = (NestedScrollView) views[9];
        webView = (WebView) views[10];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and invalidateAll take, so they
            // always see a consistent value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
