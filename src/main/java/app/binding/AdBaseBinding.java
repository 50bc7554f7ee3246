/*
 * Abstract data-binding base shared by several ad and progress layouts. Each constructor receives
 * a different set of views from a subclass and stores them in the same fields, so what a field
 * holds depends on which constructor ran. adContainer and itemView are final and every constructor
 * sets them. The other fields stay null unless a constructor or a subclass fills them. Subclasses
 * such as AdItemBinding also reuse the Object fields to store bound variables.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;

public abstract class AdBaseBinding extends ViewDataBinding {
    /**
     * These are typed as Object so one field can carry either a view from a constructor or a bound
     * value that a subclass stores in setVariable, such as a model or a Boolean. Callers must cast
     * to whatever the active layout put there.
     */
    public Object adCallback;
    public final View adContainer;
    public View bodyView;
    public Object headlineView;
    public final View itemView;
    public Object mediaView;
    public Object model;
    /** The progress layouts' badge and bar (also held in model and adCallback), and their bound item and listener. */
    public Object badgeText;
    public Object progressBar;
    public Object item;
    public Object listener;

    /**
     * Progress layout: the two image views become adContainer and itemView, while bodyView,
     * headlineView and mediaView stay null.
     */
    public AdBaseBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, ProgressBar progressBar) {
        super(bindingComponent, view, 0);
        this.adContainer = appCompatImageView;
        this.itemView = appCompatImageView2;
        this.model = appCompatTextView;
        this.adCallback = progressBar;
        this.badgeText = appCompatTextView;
        this.progressBar = progressBar;
    }

    public AdBaseBinding(Object bindingComponent, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.adContainer = frameLayout;
        this.itemView = constraintLayout;
    }

    public AdBaseBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, Button button, MediaView mediaView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.itemView = constraintLayout;
        this.adContainer = imageView;
        this.adCallback = button;
        this.mediaView = mediaView;
        this.headlineView = appCompatTextView;
    }

    public AdBaseBinding(Object bindingComponent, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8) {
        super(bindingComponent, view, 0);
        this.adContainer = view2;
        this.itemView = view3;
        this.model = view4;
        this.adCallback = view5;
        this.bodyView = view6;
        this.mediaView = view7;
        this.headlineView = view8;
    }
}
