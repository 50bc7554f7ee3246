/*
 * Abstract data binding base for a pager layout. It holds the container, a ViewPager2, its dots
 * indicator and two reference text views as final fields set once by the constructor, and it
 * passes zero observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class PagerBinding
extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final LinearLayout pagerContainer;
    public final DotsIndicator pagerDotsIndicatorPrimary;
    public final ViewPager2 pagerVersePrimary;
    public final AppCompatTextView pagerVerseReferencePrimary;
    public final AppCompatTextView pagerVerseReferenceSecondary;

    /**
     * Arguments arrive in field order; PagerBindingImpl supplies them from mapped slots 6, 5, 4, 7
     * and 9.
     */
    public PagerBinding(Object object, View root, LinearLayout pagerContainer, DotsIndicator pagerDotsIndicatorPrimary, ViewPager2 pagerVersePrimary, AppCompatTextView pagerVerseReferencePrimary, AppCompatTextView pagerVerseReferenceSecondary) {
        super(object, root, 0);
        this.pagerContainer = pagerContainer;
        this.pagerDotsIndicatorPrimary = pagerDotsIndicatorPrimary;
        this.pagerVersePrimary = pagerVersePrimary;
        this.pagerVerseReferencePrimary = pagerVerseReferencePrimary;
        this.pagerVerseReferenceSecondary = pagerVerseReferenceSecondary;
    }
}
