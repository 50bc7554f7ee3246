/*
 * Abstract base that holds a shimmer container, a RecyclerView and a ViewStubProxy wrapping a
 * placeholder stub, and tracks no observable fields. ShimmerListBinding2 fills these from its
 * mapped views and links the proxy back to itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the stub so that, after inflation, the inflated layout's binding can be fetched through
   * getBinding.
   */
  @NonNull
  public final ViewStubProxy placeholderStub;

  public ShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout,
      RecyclerView recyclerView,
      ViewStubProxy placeholderStub) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.placeholderStub = placeholderStub;
  }
}
