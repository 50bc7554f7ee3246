/*
 * Abstract base for the reader screen's binding: it keeps seventeen views and a ReaderViewModel
 * reference, and leaves setViewModel and the binding passes to its subclass. The static bind wraps
 * an already inflated view through the default binding component and a fixed layout id. Callers
 * therefore get a subclass instance without constructing one themselves.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.reader3.ReaderViewModel;

public abstract class ReaderFragmentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatImageView actionImage;

  public final TextView abbreviationView;

  public final LinearLayout bottomBar;

  public final RecyclerView listView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleView;

  public final ConstraintLayout headerLayout;

  public final ViewStubProxy stubProxy;

  public final ProgressBar loadingBar;

  public final CardView cardContainer;

  public final AppCompatImageView closeImage;

  public final CardView cardView;

  public final ImageView imageView;

  public final AppCompatImageView iconView;

  public final ProgressBar progressBar;

  public final View containerView;

  public final CardView footerCard;

  /**
   * Written by the subclass's setViewModel and read once at the start of each binding pass.
   */
  public ReaderViewModel mViewModel;

  /**
   * The parameters come in a different order from the field declarations. Several share a type:
   * three AppCompatImageViews, three CardViews, two ProgressBars and two ConstraintLayouts. A
   * subclass that swaps two of them still compiles but binds the wrong view.
   */
  public ReaderFragmentBinding(Object _bindingComponent, View _root,
      View containerView, AppCompatImageView iconView, AppCompatTextView titleView,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, CardView cardView,
      ImageView imageView, CardView cardContainer, CardView footerCard, ProgressBar progressBar,
      ProgressBar loadingBar, AppCompatImageView actionImage, RecyclerView listView,
      AppCompatImageView closeImage, ViewStubProxy stubProxy, LinearLayout bottomBar,
      TextView abbreviationView) {
    super(_bindingComponent, _root, 0);
    this.containerView = containerView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.cardContainer = cardContainer;
    this.footerCard = footerCard;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.actionImage = actionImage;
    this.listView = listView;
    this.closeImage = closeImage;
    this.stubProxy = stubProxy;
    this.bottomBar = bottomBar;
    this.abbreviationView = abbreviationView;
  }

  /**
   * ReaderFragmentBindingImpl's version stores the model, sets dirty bit 0x1, notifies property 14
   * and requests a rebind.
   */
  public abstract void setViewModel(ReaderViewModel viewModel);

    /** Returns the binding of a view inflated from card_article_reader. */
    public static ReaderFragmentBinding bind(View view) {
        // The cast fails if the view's layout maps to a binding class that is not a
        // ReaderFragmentBinding.
        return (ReaderFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131624063);
    }
}
