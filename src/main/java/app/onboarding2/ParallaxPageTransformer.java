/*
 * Gives ViewPager2 pages a parallax effect: each page shifts against its position and shrinks
 * vertically as it moves off centre.
 */
package app.onboarding2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;

public final class ParallaxPageTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    @Override
    public final void transformPage(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "page");
        view.setTranslationX((-this.offset) * f);
        // Example: the centred page (f = 0) keeps scale 1, while a neighbour at f = 1 is 0.75 tall
        // and shifted by -offset.
        view.setScaleY(1.0f - (Math.abs(f) * 0.25f));
    }

    public ParallaxPageTransformer(float f) {
        this.offset = f;
    }
}
