/*
 * Abstract data-binding base for container and progress-card layouts. Each constructor stores a
 * different set of views into shared fields, and subclasses such as ContainerItemBinding reuse the
 * Object fields as slots for bound values.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final View adContainer;
    public final View containerItemCl;
    /**
     * These are Object-typed so the same field can hold a view from a constructor or a bound value
     * set by a subclass.
     */
    public Object model;
    public Object showLeft;
    public Object showRight;
    public Object showTitle;
    public Object titleView;
    /** The progress cards' bar and badge (also held in containerItemCl and titleView), bound item and callbacks. */
    public Object progressBar;
    public Object badgeText;
    public Object item;
    public Object listener;
    public Object adCallback;

    /**
     * Ad container layout: only adContainer and containerItemCl are set, and the rest stay null.
     */
    public ContainerBaseBinding(Object bindingComponent, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.adContainer = frameLayout;
        this.containerItemCl = constraintLayout;
    }

    /**
     * Progress card: the image becomes adContainer, and the two LinearLayouts go into showLeft and
     * showRight.
     */
    public ContainerBaseBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, ProgressBar progressBar, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(bindingComponent, view, 0);
        this.adContainer = appCompatImageView;
        this.containerItemCl = progressBar;
        this.progressBar = progressBar;
        this.badgeText = appCompatTextView;
        this.titleView = appCompatTextView;
        this.showLeft = linearLayout;
        this.showRight = linearLayout2;
    }
}
