// Stands in for com.google.android.material.color.MaterialColors' layer (an overlay colour over a background).
package h6;

public final class a {
    /** overlayColor at fraction opacity over backgroundColor. */
    public static int c(float fraction, int backgroundColor, int overlayColor) {
        return com.google.android.material.color.MaterialColors.layer(backgroundColor, overlayColor, fraction);
    }
}
