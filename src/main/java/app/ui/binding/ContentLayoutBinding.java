/*
 * Abstract data binding for a layout with a RecyclerView, an included search bar binding and a
 * view stub; concrete subclasses store the content view model and push it into their views through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ContentViewModel;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final RecyclerView recyclerView;
  public final SearchBarBinding searchBar;
  public final ViewStubProxy stubProxy;
  public ContentViewModel mViewModel;
  public ContentLayoutBinding(Object _bindingComponent, View _root
    , RecyclerView recyclerView, SearchBarBinding searchBar
    , ViewStubProxy stubProxy
  ) {
    // Passes 1 as the count of observed local fields; the subclass handles changes for local field
    // 0 as coming from the search bar.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.stubProxy = stubProxy;
  }
  public abstract void setViewModel(ContentViewModel viewModel);
}
