/*
 * Exposes the welcome step's pager, dots indicator, animation and fallback views, its texts, and
 * its skip and next buttons, each found under the root once the base class has mapped it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Binding of the fragment_get_started layout: the onboarding welcome step. */
public final class WelcomeBinding extends PlainLayoutBinding {
    public final ViewPager2 viewPager;
    public final DotsIndicator dotsIndicator;
    public final ImageView animationView;
    public final View fallbackView;
    public final TextView headingText;
    public final TextView subheadingText;
    public final TextView descriptionText;
    public final TextView cookies;
    public final TextView skipButton;
    public final TextView nextBtn;

    public WelcomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Searched under the root after the base constructor has run; an id absent from the layout
        // leaves its field null.
        viewPager = root.findViewById(R.id.view_pager);
        dotsIndicator = root.findViewById(R.id.dots_indicator);
        animationView = root.findViewById(R.id.animation_view);
        fallbackView = root.findViewById(R.id.fallback_view);
        headingText = root.findViewById(R.id.heading_text);
        subheadingText = root.findViewById(R.id.subheading_text);
        descriptionText = root.findViewById(R.id.description_text);
        cookies = root.findViewById(R.id.cookies);
        skipButton = root.findViewById(R.id.skip_button);
        nextBtn = root.findViewById(R.id.next_btn);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the caller places the root; the data binding mapper
        // chooses which binding class is returned for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_get_started, null, false);
    }
}
