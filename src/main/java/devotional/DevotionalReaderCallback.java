/*
 * Routes four kinds of observed values from the devotional reader screen to its views, with
 * $r8$classId choosing the behavior for each instance. Value 0 takes a Boolean that shows or hides
 * the error view. Value 1 takes the app bar offset and switches the toolbar between collapsed and
 * expanded styling. Value 2 takes a DevotionalModel and fills the content, and any other value
 * takes a Boolean that drives the loading shimmer. Every branch reaches its views through the
 * activity's store binding and returns Unit.
 */
package devotional;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.teltavo.R;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;

import app.callbacks3.UnaryAction;
import app.launcher.util.AppUtils;
import app.search3.ViewUtils;
import app.ui.binding.ToolbarAppBarBindingBase;
import app.ui.model.DevotionalModel;
import async.JobLauncher;
import kotlin.Unit;
import kotlin2.RuntimeChecks;
import launcher.AppDispatchers;

/**
 * Holds only the target activity and a selector, so one class can serve several observers with
 * each use site passing its own selector value.
 */
public final class DevotionalReaderCallback implements UnaryAction {
    /**
     * Selector read by invoke on every call; it is fixed at construction, so one instance always
     * handles one kind of value.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DevotionalReaderActivity activity;

    public /* synthetic */ DevotionalReaderCallback(DevotionalReaderActivity devotionalReaderActivity, int i) {
        this.$r8$classId = i;
        this.activity = devotionalReaderActivity;
    }

    @Override // app.callbacks3.UnaryAction
    public final Object invoke(Object obj) {
        // The activity is kept as Object and cast in each branch that needs its fields.
        Object obj2 = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = DevotionalReaderActivity.$r8$clinit;
                // Only Boolean.TRUE shows the error view; false and null both hide it, so a
                // missing value is treated as no error.
                if (!RuntimeChecks.areEqual(bool, Boolean.TRUE)) {
                    ToolbarAppBarBindingBase toolbarAppBarBindingBase = ((DevotionalReaderActivity) obj2).store;
                    if (toolbarAppBarBindingBase != null) {
                        ViewDataBinding viewDataBinding = toolbarAppBarBindingBase.errorBinding;
                        // errorBinding may be unset, so getRoot is called only when it exists, and
                        // a null store or root leaves the view untouched.
                        View root = viewDataBinding != null ? viewDataBinding.getRoot() : null;
                        if (root != null) {
                            ViewUtils.hide(root);
                        }
                    }
                } else {
                    ToolbarAppBarBindingBase toolbarAppBarBindingBase2 = ((DevotionalReaderActivity) obj2).store;
                    if (toolbarAppBarBindingBase2 != null) {
                        ViewDataBinding viewDataBinding2 = toolbarAppBarBindingBase2.errorBinding;
                        View root2 = viewDataBinding2 != null ? viewDataBinding2.getRoot() : null;
                        if (root2 != null) {
                            ViewUtils.show(root2);
                        }
                    }
                }
                return unit;
            case 1:
                Integer num = (Integer) obj;
                int i2 = DevotionalReaderActivity.$r8$clinit;
                // A null offset leaves the toolbar unchanged.
                if (num != null) {
                    int intValue = num.intValue();
                    DevotionalReaderActivity devotionalReaderActivity = (DevotionalReaderActivity) obj2;
                    ImageView imageView;
                    ImageView imageView2;
                    ImageView imageView3;
                    ImageView imageView4;
                    ViewGroup viewGroup;
                    ViewGroup viewGroup2;
                    TextView textView;
                    TextView textView2;
                    boolean z = true;
                    // pageIndex holds the app bar's total scroll range, stored by
                    // DevotionalReaderScrollListener, and AppBarLayout offsets run from 0 down to
                    // minus that range. With a range of 300, an offset of -300 sums to 0 and
                    // counts as collapsed, while -299 does not.
                    if (devotionalReaderActivity.pageIndex + intValue != 0) {
                        z = false;
                    }
                    // The app bar is fully collapsed when the offset equals the negative scroll range
                    if (z) {
                        // loaded records that collapsed styling is applied, so the expanded block
                        // below restores the look once per expand rather than on every scroll
                        // step.
                        devotionalReaderActivity.loaded = true;
                        ToolbarAppBarBindingBase toolbarAppBarBindingBase3 = devotionalReaderActivity.store;
                        if (toolbarAppBarBindingBase3 != null && (imageView2 = toolbarAppBarBindingBase3.backButton) != null) {
                            // Collapsed look: white icons over a cleared toolbar background, with
                            // the header text shown.
                            imageView2.setColorFilter(ContextCompat.getColor(devotionalReaderActivity, R.color.whiteColor));
                        }
                        ToolbarAppBarBindingBase toolbarAppBarBindingBase4 = devotionalReaderActivity.store;
                        if (toolbarAppBarBindingBase4 != null && (imageView = toolbarAppBarBindingBase4.favoriteButton) != null) {
                            imageView.setColorFilter(ContextCompat.getColor(devotionalReaderActivity, R.color.whiteColor));
                        }
                        ToolbarAppBarBindingBase toolbarAppBarBindingBase5 = devotionalReaderActivity.store;
                        if (!(toolbarAppBarBindingBase5 == null || (viewGroup2 = toolbarAppBarBindingBase5.toolbar) == null)) {
                            // Resource 0 removes the background drawable.
                            viewGroup2.setBackgroundResource(0);
                        }
                        ToolbarAppBarBindingBase toolbarAppBarBindingBase6 = devotionalReaderActivity.store;
                        if (toolbarAppBarBindingBase6 != null && (textView2 = toolbarAppBarBindingBase6.headerText) != null) {
                            ViewUtils.show(textView2);
                        }
                    } else if (devotionalReaderActivity.loaded) {
                        devotionalReaderActivity.loaded = false;
                        ToolbarAppBarBindingBase toolbarAppBarBindingBase7 = devotionalReaderActivity.store;
                        if (toolbarAppBarBindingBase7 != null && (imageView3 = toolbarAppBarBindingBase7.backButton) != null) {
                            // Expanded look reverses the collapsed block: icons tinted with the
                            // title color over the gradient background, with the header text
                            // hidden.
                            imageView3.setColorFilter(ContextCompat.getColor(devotionalReaderActivity, R.color.textTitlePrimary));
                        }
                        ToolbarAppBarBindingBase toolbarAppBarBindingBase8 = devotionalReaderActivity.store;
                        if (toolbarAppBarBindingBase8 != null && (imageView4 = toolbarAppBarBindingBase8.favoriteButton) != null) {
                            imageView4.setColorFilter(ContextCompat.getColor(devotionalReaderActivity, R.color.textTitlePrimary));
                        }
                        ToolbarAppBarBindingBase toolbarAppBarBindingBase9 = devotionalReaderActivity.store;
                        if (!(toolbarAppBarBindingBase9 == null || (viewGroup = toolbarAppBarBindingBase9.toolbar) == null)) {
                            viewGroup.setBackgroundResource(R.drawable.bg_toolbar_gradient);
                        }
                        ToolbarAppBarBindingBase toolbarAppBarBindingBase10 = devotionalReaderActivity.store;
                        if (toolbarAppBarBindingBase10 != null && (textView = toolbarAppBarBindingBase10.headerText) != null) {
                            ViewUtils.hide(textView);
                        }
                    }
                }
                return unit;
            case 2:
                DevotionalModel devotionalModel = (DevotionalModel) obj;
                DevotionalReaderActivity devotionalReaderActivity2 = (DevotionalReaderActivity) obj2;
                // A null model changes nothing, so whatever the error and loading branches show
                // stays on screen.
                if (devotionalModel != null) {
                    ToolbarAppBarBindingBase toolbarAppBarBindingBase11 = devotionalReaderActivity2.store;
                    if (toolbarAppBarBindingBase11 != null) {
                        // The content layout is shown before it is filled. The title goes to both
                        // subtitleText and headerText, so the collapsed header shows the same
                        // title.
                        ConstraintLayout constraintLayout3 = toolbarAppBarBindingBase11.contentLayout;
                        RuntimeChecks.checkNotNullExpressionValue(constraintLayout3, "successLayout");
                        ViewUtils.show(constraintLayout3);
                        toolbarAppBarBindingBase11.subtitleText.setText(devotionalModel.title);
                        toolbarAppBarBindingBase11.headerText.setText(devotionalModel.title);
                        TextView textView3 = toolbarAppBarBindingBase11.titleText;
                        RuntimeChecks.checkNotNullExpressionValue(textView3, "content");
                        // Content is HTML parsed with flag 0, the legacy mode of Html.fromHtml. If
                        // parsing throws, the trace is printed and the view keeps its previous
                        // text, while the image and job steps below still run.
                        String str = devotionalModel.content;
                        RuntimeChecks.checkNotNullParameter(str, "text");
                        try {
                            textView3.setText(Html.fromHtml(str, 0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppCompatImageView appCompatImageView = toolbarAppBarBindingBase11.shareButton;
                        RuntimeChecks.checkNotNullExpressionValue(appCompatImageView, "image");
                        // imageMob is loaded into shareButton, with ic_rect_placeholder as the
                        // drawable passed to AppUtils.loadImage.
                        AppUtils.loadImage(appCompatImageView, devotionalModel.imageMob, null, 0.0f, ContextCompat.getDrawable(devotionalReaderActivity2, R.drawable.ic_rect_placeholder), null, 0, 0);
                        // DevotionalOpenJob starts only once contentBinding exists. It runs in the
                        // activity's lifecycle scope on the main dispatcher, so destroying the
                        // activity cancels it.
                        if (devotionalReaderActivity2.contentBinding != null) {
                            JobLauncher.launch(LifecycleOwnerKt.getLifecycleScope(devotionalReaderActivity2), AppDispatchers.Main, null, new DevotionalOpenJob(toolbarAppBarBindingBase11, devotionalReaderActivity2, devotionalModel, null), 2);
                        }
                    }
                } else {
                    int i3 = DevotionalReaderActivity.$r8$clinit;
                }
                return unit;
            default:
                Boolean bool2 = (Boolean) obj;
                int i4 = DevotionalReaderActivity.$r8$clinit;
                ShimmerFrameLayout shimmerFrameLayout;
                ShimmerFrameLayout shimmerFrameLayout2;
                ShimmerFrameLayout shimmerFrameLayout3;
                ShimmerFrameLayout shimmerFrameLayout4;
                // Same TRUE-only test as the error branch. TRUE shows the shimmer and then starts
                // it; anything else stops it and then hides it, so the animation is not left
                // running on a hidden view.
                if (!RuntimeChecks.areEqual(bool2, Boolean.TRUE)) {
                    ToolbarAppBarBindingBase toolbarAppBarBindingBase12 = ((DevotionalReaderActivity) obj2).store;
                    if (!(toolbarAppBarBindingBase12 == null || (shimmerFrameLayout = toolbarAppBarBindingBase12.loadingShimmer) == null)) {
                        shimmerFrameLayout.stopShimmer();
                    }
                    ToolbarAppBarBindingBase toolbarAppBarBindingBase13 = ((DevotionalReaderActivity) obj2).store;
                    if (toolbarAppBarBindingBase13 != null && (shimmerFrameLayout2 = toolbarAppBarBindingBase13.loadingShimmer) != null) {
                        ViewUtils.hide(shimmerFrameLayout2);
                    }
                } else {
                    ToolbarAppBarBindingBase toolbarAppBarBindingBase14 = ((DevotionalReaderActivity) obj2).store;
                    if (!(toolbarAppBarBindingBase14 == null || (shimmerFrameLayout3 = toolbarAppBarBindingBase14.loadingShimmer) == null)) {
                        ViewUtils.show(shimmerFrameLayout3);
                    }
                    ToolbarAppBarBindingBase toolbarAppBarBindingBase15 = ((DevotionalReaderActivity) obj2).store;
                    if (!(toolbarAppBarBindingBase15 == null || (shimmerFrameLayout4 = toolbarAppBarBindingBase15.loadingShimmer) == null)) {
                        shimmerFrameLayout4.startShimmer();
                    }
                }
                return unit;
        }
    }
}
