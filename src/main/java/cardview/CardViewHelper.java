/*
 * Builds and keeps in step the drawables of a MaterialCardView. These are a background shape, a
 * foreground that is either a plain shape or a layer of ripple, shape and checked icon, and the
 * insets that compat padding and corner compensation require. One shape appearance model is pushed
 * to all three shapes, and checkedProgress tracks the checked icon between 0 and 1. The ripple and
 * layer are created lazily on the first getForegroundLayer.
 */
package cardview;

import animation.ValueUpdateListener;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;

import app.di.ComponentProvider;

import app.resources.ids.StyleableIds;

import D5.g_2;

import motion.MotionInterpolators;

import shape.CutCorner;
import shape.FixedCornerSize;
import shape.HourlyWeatherMapper;
import shape.RoundCorner;
import shape.ShapeModelBuilder;
import shape.ShapedDrawable;

public final class CardViewHelper {
    public static final int ZERO = 0;

    /**
     * About 0.7071. One minus it, about 0.2929, is how far a round corner's 45-degree point sits
     * inside the square corner on each axis, per unit of radius.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
    public final TimeInterpolator checkedInterpolator;
    public final ShapedDrawable backgroundShape;
    public final ShapedDrawable foregroundShape;
    public final int hideDuration;
    public final int showDuration;
    public final MaterialCardView card;
    public final Rect contentBounds = new Rect();

    public boolean backgroundSet = false;
    public boolean checkedIconVisible;

    public int gravity;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;

    /**
     * The unanimated path sets this to 0 or 1 directly, and animateCheckedIcon starts its animator
     * from this value.
     */
    public float checkedProgress = 0F;

    public ColorStateList checkedIconTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;

    public Drawable checkedIcon;
    public Drawable foreground;
    public ShapedDrawable rippleShape;
    public ValueAnimator checkedAnimator;
    public RippleDrawable rippleDrawable;
    public LayerDrawable layerDrawable;

    public HourlyWeatherMapper shapeAppearanceModel;

    /**
     * Round corners give radius times (1 - cos 45), so a radius of 10 gives about 2.93. Cut
     * corners give half the size, so 10 gives 5. Any other treatment gives 0.
     */
    public static float getCornerCompensation(g_2 treatment, float f) {
        if (treatment instanceof RoundCorner) {
            return (float) ((1 - COS_45_DEGREES) * f);
        } else if (treatment instanceof CutCorner) {
            return f / 2;
        }
        return ZERO;
    }

    public final void animateCheckedIcon(boolean checked, boolean animate) {
        Drawable drawable = checkedIcon;
        if (drawable != null) {
            float targetProgress = ZERO;
            if (animate) {
                if (checked) {
                    targetProgress = 1;
                }
                // Scales the duration by the distance left. Checking at progress 0.25 with
                // showDuration 300 runs from 0.25 to 1 in 225 ms, while unchecking from 0.25 takes
                // 75 ms.
                float animationFraction = checked ? 1 - checkedProgress : checkedProgress;
                ValueAnimator valueAnimator = checkedAnimator;
                // Cancels a running animator first so two animations never drive the icon at once.
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    checkedAnimator = null;
                }
                checkedAnimator = ValueAnimator.ofFloat(checkedProgress, targetProgress);
                checkedAnimator.addUpdateListener(new ValueUpdateListener(this, 12));
                checkedAnimator.setInterpolator(checkedInterpolator);
                checkedAnimator.setDuration((long) ((checked ? showDuration : hideDuration) * animationFraction));
                checkedAnimator.start();
            } else {
                // Without animation the icon snaps to fully opaque or fully transparent, and
                // progress jumps to the end value.
                drawable.setAlpha(checked ? 255 : ZERO);
                checkedProgress = checked ? 1 : targetProgress;
            }
        }
    }

    /**
     * Returns the largest compensation of the four corners. Top-left uses getTopLeftCornerSize,
     * while the other three resolve their size against the background's bounds. Round corners of
     * radius 8 everywhere give about 2.34.
     */
    public final float getMaxCompensation() {
        g_2 topLeftTreatment = shapeAppearanceModel.topLeftCorner;
        ShapedDrawable materialShapeDrawable = backgroundShape;
        float cornerCompensation = getCornerCompensation(topLeftTreatment, materialShapeDrawable.getTopLeftCornerSize());
        g_2 topRightTreatment = shapeAppearanceModel.topRightCorner;
        float topCornerCompensation = getCornerCompensation(topRightTreatment,
                materialShapeDrawable.state.shapeModel.topRightSize.resolve(materialShapeDrawable.getBoundsRect()));
        g_2 bottomRightTreatment = shapeAppearanceModel.bottomRightCorner;
        float bottomRightCornerCompensation = getCornerCompensation(bottomRightTreatment,
                materialShapeDrawable.state.shapeModel.bottomRightSize.resolve(materialShapeDrawable.getBoundsRect()));
        g_2 bottomLeftTreatment = shapeAppearanceModel.bottomLeftCorner;
        float bottomLeftCornerCompensation = getCornerCompensation(bottomLeftTreatment,
                materialShapeDrawable.state.shapeModel.bottomLeftSize.resolve(materialShapeDrawable.getBoundsRect()));
        return Math.max(Math.max(cornerCompensation, topCornerCompensation), Math.max(bottomRightCornerCompensation, bottomLeftCornerCompensation));
    }

    public final LayerDrawable getForegroundLayer() {
        // Created once; rippleShape serves as the ripple's mask, and later shape changes reach it
        // through setShapeAppearance.
        if (rippleDrawable == null) {
            rippleShape = new ShapedDrawable(shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }
        if (layerDrawable == null) {
            // Layer order is ripple, foreground shape, then checked icon. Index 2 gets the checked
            // layer id so setCheckedIcon can swap the icon in place.
            layerDrawable = new LayerDrawable(new Drawable[]{rippleDrawable, foregroundShape, checkedIcon});
            layerDrawable.setId(2, com.google.android.material.R.id.mtrl_card_checked_layer_id);
        }
        return layerDrawable;
    }

    public final boolean isCardClickable() {
        MaterialCardView materialCardView = this.card;
        if (materialCardView.isClickable()) {
            return true;
        }
        View parent;
        // Climbs while the view mirrors its parent's state and the parent is a View. So an
        // unclickable card inside a clickable parent it mirrors still counts as clickable.
        for (parent = materialCardView; parent.isDuplicateParentStateEnabled() && parent.getParent() instanceof View; parent = (View) parent.getParent()) {
        }
        return parent.isClickable();
    }

    public final boolean shouldAddCornerPadding() {
        MaterialCardView cardView = this.card;
        if (cardView.getPreventCornerOverlap()) {
            // True only when corner overlap prevention, a round-rect background and compat padding
            // all hold.
            return this.backgroundShape.isRoundRect() && cardView.getUseCompatPadding();
        }
        return false;
    }

    // Places the checked icon layer according to the gravity and the layout direction.
    public final void updateLayerInsets(int w, int h) {
        if (this.layerDrawable != null) {
            int leftInset = ZERO, horizontalSpace = ZERO, verticalSpace;
            MaterialCardView card = this.card;
            if (card.getUseCompatPadding()) {
                // These are twice the single-side insets of createInsetForeground: elevation 4
                // with no compensation gives 12 vertically and 8 horizontally.
                verticalSpace = (int) Math.ceil((card.getMaxCardElevation() * 1.5F + (shouldAddCornerPadding() ? getMaxCompensation() : 0.0F)) * 2.0F);
                horizontalSpace = (int) Math.ceil((card.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCompensation() : 0.0F)) * 2.0F);
            } else {
                // Without compat padding, horizontalSpace is still 0, so both spaces are 0.
                verticalSpace = horizontalSpace;
            }
            // When every bit of 8388613 is set in gravity, the start value is the far offset and
            // the end value is paddingLeft; otherwise it is the reverse. The bits of 80 choose the
            // same way for the vertical pair.
            int forceSpaceStart = (gravity & 8388613) == 8388613 ? (w - paddingLeft - paddingTop - horizontalSpace) : paddingLeft;
            int forceSpaceTop = (gravity & 80) == 80 ? paddingLeft : h - paddingLeft - paddingTop - verticalSpace;
            int forceSpaceEnd = (gravity & 8388613) == 8388613 ? paddingLeft : w - paddingLeft - paddingTop - horizontalSpace;
            int forceSpaceBottom = (gravity & 80) == 80 ? h - paddingLeft - paddingTop - verticalSpace : paddingLeft;
            // With layout direction 1 the left inset takes the end value. Otherwise left takes the
            // start value, and the start variable is reused to hold the end value for the right
            // inset.
            if (ViewCompat.getLayoutDirection(card) == 1) {
                leftInset = forceSpaceEnd;
            } else {
                leftInset = forceSpaceStart;
                forceSpaceStart = forceSpaceEnd;
            }
            // The arguments are left, top, right, bottom. With w 200, h 100, paddingLeft 16,
            // paddingTop 24, no compat padding, both gravity masks set and direction 0, the icon
            // layer gets insets 160, 60, 16, 16.
            layerDrawable.setLayerInset(2, leftInset, forceSpaceBottom, forceSpaceStart, forceSpaceTop);
        }
    }

    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        card = materialCardView;
        backgroundShape = new ShapedDrawable(materialCardView.getContext(), attributeSet, 2130969509, 2132083977);
        backgroundShape.applyContext(materialCardView.getContext());
        backgroundShape.refreshState();
        ShapeModelBuilder builder = backgroundShape.state.shapeModel.toBuilder();
        TypedArray att = materialCardView.getContext().obtainStyledAttributes(attributeSet, StyleableIds.attrsButton, 2130969509, 2132083016);
        // When present, a corner radius attribute replaces all four corner sizes of the styled
        // shape model with one fixed size.
        if (att.hasValue(3)) {
            float radius = att.getDimension(3, 0F);
            builder.topLeftSize = new FixedCornerSize(radius);
            builder.topRightSize = new FixedCornerSize(radius);
            builder.bottomRightSize = new FixedCornerSize(radius);
            builder.bottomLeftSize = new FixedCornerSize(radius);
        }
        // Must exist before setShapeAppearance on the next line, which applies the model to it.
        foregroundShape = new ShapedDrawable();
        setShapeAppearance(builder.build());
        checkedInterpolator = ComponentProvider.resolveInterpolator(card.getContext(), 2130969586, MotionInterpolators.defaultInterpolator);
        showDuration = ComponentProvider.resolveInteger(this.card.getContext(), 2130969576, 300);
        hideDuration = ComponentProvider.resolveInteger(this.card.getContext(), 2130969575, 300);
        att.recycle();
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // Wrapping and mutating gives the icon its own state, so the tint does not reach other
            // users of the source drawable.
            checkedIcon = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(checkedIcon, checkedIconTint);
            // Syncs the new icon's alpha and progress to card.c without animation.
            animateCheckedIcon(card.c, false);
        } else {
            checkedIcon = null;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            // An existing layer gets the new icon, or null to clear it, through the checked layer
            // id.
            layerDrawable.setDrawableByLayerId(com.google.android.material.R.id.mtrl_card_checked_layer_id, checkedIcon);
        }
    }

    public final void setShapeAppearance(HourlyWeatherMapper shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        ShapedDrawable materialShapeDrawable = backgroundShape;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        materialShapeDrawable.compatShadowDisabled = !materialShapeDrawable.isRoundRect();
        ShapedDrawable materialShapeDrawable2 = foregroundShape;
        if (materialShapeDrawable2 != null) {
            materialShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        // rippleShape stays null until getForegroundLayer first runs, so the ripple only picks up
        // the model after that.
        ShapedDrawable materialShapeDrawable3 = rippleShape;
        if (materialShapeDrawable3 != null) {
            materialShapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateBackground() {
        if (!backgroundSet) {
            card.setBackgroundInternal(createInsetForeground(backgroundShape));
        }
        card.setForeground(createInsetForeground(foreground));
    }

    public final void updateForeground() {
        Drawable previous = this.foreground;
        Drawable drawable;
        // Clickable cards get the layered ripple foreground; other cards get only the foreground
        // shape.
        if (isCardClickable()) {
            drawable = getForegroundLayer();
        } else {
            drawable = foregroundShape;
        }
        foreground = drawable;
        if (previous != drawable) {
            FrameLayout frameLayout = card;
            // Keeps an existing inset wrapper and only swaps its inner drawable, so its insets
            // stay as they were.
            if (frameLayout.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) frameLayout.getForeground()).setDrawable(drawable);
            } else {
                frameLayout.setForeground(createInsetForeground(drawable));
            }
        }
    }

    public final void updateContentPadding() {
        MaterialCardView materialCardView = this.card;
        float compensationX = 0.0F;
        boolean useCornerCompensation = materialCardView.getPreventCornerOverlap();
        boolean justUseMaxCornerCompensation = false;
        // A non-round-rect shape with overlap prevention always uses the max compensation, even
        // without compat padding.
        if (useCornerCompensation && !backgroundShape.isRoundRect()) {
            justUseMaxCornerCompensation = true;
        }
        if (justUseMaxCornerCompensation || shouldAddCornerPadding()) {
            compensationX = getMaxCompensation();
        }
        float compensationY = compensationX;
        if (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()) {
            // Subtracts what the compat padding already covers: round radius 10 everywhere with a
            // card radius of 10 gives 2.93 - 2.93, an offset of 0.
            compensationX = (float) ((1 - COS_45_DEGREES) * materialCardView.getCardViewRadius());
        } else {
            compensationX = 0.0F;
        }
        int horizontalOffset = (int) (compensationY - compensationX);
        // Passes each side of contentBounds, grown by the same truncated offset, to card.b.
        materialCardView.b(horizontalOffset + contentBounds.left, horizontalOffset + contentBounds.top, horizontalOffset + contentBounds.right, horizontalOffset + contentBounds.bottom);
    }

    public final CardInsetDrawable createInsetForeground(Drawable drawable) {
        int verticalInset;
        int horizontalInset;
        CardView cardView = this.card;
        if (cardView.getUseCompatPadding()) {
            // Vertical inset is ceil(1.5 × elevation + compensation) and horizontal inset is
            // ceil(elevation + compensation). Elevation 4 without compensation gives 6 and 4: the
            // horizontal value goes to left and right, the vertical value to top and bottom.
            verticalInset = (int) Math.ceil((cardView.getMaxCardElevation() * 1.5F + (shouldAddCornerPadding() ? getMaxCompensation() : 0.0F)));
            horizontalInset = (int) Math.ceil((cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCompensation() : 0.0F)));
        } else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        return new CardInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }
}
