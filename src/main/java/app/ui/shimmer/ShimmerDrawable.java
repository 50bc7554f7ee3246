/*
 * Paints a gradient band across its bounds and shifts it each frame to make a shimmer.
 * onBoundsChange copies the size into bounds with origin zero, rebuilds the shader from config
 * through updateShader, then tries startAnimation; draw reads the animator's fraction and the
 * config's tilt and direction to place the shader through matrix. Nothing is drawn until both
 * config and a shader exist. The updateListener, built with kind 0, invalidates this drawable on
 * each animator update.
 */
package app.ui.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import numbers.TextUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShimmerDrawable extends Drawable {
    @NotNull
    public final ViewUpdateListener updateListener = new ViewUpdateListener(this, 0);
    @NotNull
    public final Paint paint = new Paint();
    @Nullable
    public ShimmerConfig config;
    @NotNull
    public final Rect bounds = new Rect();
    @NotNull
    public final Matrix matrix = new Matrix();
    @Nullable
    public ValueAnimator animator;

    /**
     * Starts only an animator that exists and is not yet running, and only when config asks for
     * autoStart and a callback is set on this drawable.
     */
    public final void startAnimation() {
        if (this.animator != null && !this.animator.isStarted()) {

            ShimmerConfig current = this.config;

            if (current != null && current.autoStart && this.getCallback() != null) {
                this.animator.start();
            }

        }
    }

    public final void updateShader() {
        Rect drawBounds = this.getBounds();
        int width = drawBounds.width();
        int height = drawBounds.height();
        // With zero width or height the shader is left as it was.
        if (width != 0 && height != 0) {
            ShimmerConfig current = this.config;
            if (current != null) {
                int shaderWidth = current.fixedWidth;
                // A fixed size of zero or less falls back to the ratio: width 200 with widthRatio
                // 1.5 gives 300.
                if (shaderWidth <= 0) {
                    shaderWidth = Math.round(current.widthRatio * width);
                }

                int shaderHeight = current.fixedHeight;
                if (shaderHeight <= 0) {
                    shaderHeight = Math.round(current.heightRatio * height);
                }

                Shader shader;
                if (current.shape != 1) {
                    // Directions 1 and 3 run the gradient vertically.
                    boolean vertical = current.direction == 1 || current.direction == 3;
                    float endX = vertical ? 0 : shaderWidth;
                    float endY = vertical ? shaderHeight : 0;
                    shader = new LinearGradient(0.0F, 0.0F, endX, endY, current.colors, current.positions, Shader.TileMode.CLAMP);
                } else {
                    // The radius is half the diagonal of a square with the larger side: for 300 by
                    // 100 it is 300 / √2, about 212.1.
                    shader = new RadialGradient(shaderWidth / 2.0F, shaderHeight / 2.0F, (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(2.0D)), current.colors, current.positions, Shader.TileMode.CLAMP);
                }

                this.paint.setShader(shader);
            }

        }
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        if (this.config != null) {
            if (this.paint.getShader() != null) {
                float tiltTan = (float) Math.tan(Math.toRadians(this.config.tilt));
                float height = this.bounds.height();
                // Each span adds the tilted projection of the other side: for 300 by 100 at tilt
                // 20, tan is about 0.364, so spanY is about 209.2 and spanX about 336.4.
                float spanY = this.bounds.width() * tiltTan + height;
                float width = this.bounds.width();
                float spanX = tiltTan * this.bounds.height() + width;
                float fraction;
                // Without an animator the fraction stays 0, giving a still frame.
                fraction = this.animator != null ? this.animator.getAnimatedFraction() : 0.0F;

                float translateX = 0.0F;
                float translateY;
                int direction = this.config.direction;
                // Direction 1 passes spanY then -spanY, 2 passes -spanX then spanX, 3 passes
                // -spanY then spanY, and any other value passes spanX then -spanX on the
                // horizontal axis.
                if (direction != 1) {
                    if (direction != 2) {
                        if (direction == 3) {
                            translateY = TextUtils2.interpolate(-spanY, spanY, fraction, spanY);
                        } else {
                            translateX = TextUtils2.interpolate(spanX, -spanX, fraction, -spanX);
                            translateY = 0.0F;
                        }
                    } else {
                        translateX = TextUtils2.interpolate(-spanX, spanX, fraction, spanX);
                        translateY = 0.0F;
                    }
                } else {
                    translateY = TextUtils2.interpolate(spanY, -spanY, fraction, -spanY);
                }

                this.matrix.reset();
                // The rotation is about the centre of bounds, and postTranslate applies the shift
                // after it, along the canvas axes.
                this.matrix.setRotate(this.config.tilt, (float) this.bounds.width() / 2.0F, (float) this.bounds.height() / 2.0F);
                this.matrix.postTranslate(translateX, translateY);
                this.paint.getShader().setLocalMatrix(this.matrix);
                canvas.drawRect(this.bounds, this.paint);
            }
        }

    }

    // -3 is translucent, -1 opaque.
    @Override
    public int getOpacity() {
        ShimmerConfig current = this.config;
        // A null config counts as opaque; translucent or alphaShimmer each make it translucent.
        return current != null && (current.translucent || current.alphaShimmer) ? -3 : -1;
    }

    @Override
    public void onBoundsChange(@NotNull Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        this.bounds.set(0, 0, width, height);
        this.updateShader();
        this.startAnimation();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    public ShimmerDrawable() {
        this.paint.setAntiAlias(true);
    }
}
