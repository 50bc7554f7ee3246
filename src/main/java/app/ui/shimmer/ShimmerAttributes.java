/*
 * Reads shimmer styling from a TypedArray into the ShimmerConfig held by the builder as product.
 * The kind chosen at construction fixes alphaShimmer and decides whether consumeAttributes reads
 * two color attributes after the base reading.
 */
package app.ui.shimmer;

import android.content.res.TypedArray;

import builders.AttributeBuilder;

import org.jetbrains.annotations.NotNull;

public final class ShimmerAttributes extends AttributeBuilder {
    // 1 reads base and highlight colors; any other kind builds an alpha shimmer.
    public final int kind;

    public ShimmerAttributes(int kind) {
        super(3);
        this.kind = kind;
        switch (kind) {
            case 1: {
                ((ShimmerConfig) this.product).alphaShimmer = false;
                break;
            }
            default: {
                ((ShimmerConfig) this.product).alphaShimmer = true;
            }
        }
    }

    @NotNull
    @Override
    public AttributeBuilder consumeAttributes(@NotNull TypedArray array) {
        switch (this.kind) {
            case 1: {
                // The base reading runs first, so the color values set below override whatever it
                // left.
                super.consumeAttributes(array);
                if (array.hasValue(2)) {
                    // For example, a current base of 0x4CFFFFFF and an attribute of 0xFF112233
                    // give 0x4C112233.
                    int baseColor = array.getColor(2, ((ShimmerConfig) this.product).baseColor);
                    // Keep the current alpha, take only the RGB part of the attribute.
                    ((ShimmerConfig) this.product).baseColor = baseColor & 16777215 | ((ShimmerConfig) this.product).baseColor & ~16777215;
                }

                if (array.hasValue(12)) {
                    // Unlike the base color, the highlight is taken whole, alpha included.
                    int highlightColor = array.getColor(12, ((ShimmerConfig) this.product).highlightColor);
                    ((ShimmerConfig) this.product).highlightColor = highlightColor;
                }

                return this;
            }
            default: {
                return super.consumeAttributes(array);
            }
        }
    }
}
