/*
 * Creates and holds the controller for a preference from its XML attributes. The constructor reads
 * the `ControlledPreference` styleable and passes attribute 0's string to the controller factory.
 * `getController` returns whatever that produced.
 */
package app.settings2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.android.launcher3.R;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceControllerHolder implements ControllerProvider {

    /**
     * This stays null when `attrs` is null or attribute 0 is not set, so callers of
     * `getController` must handle null.
     */
    public SmartspaceDataController controller;

    public PreferenceControllerHolder(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            int[] attrIds = R.styleable.ControlledPreference;
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, attrIds);
            Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            // The loop walks only the attributes actually set, from index `indexCount - 1` down to
            // 0. `getIndex` maps each position back to its styleable index. With two attributes
            // set, positions 1 and 0 are each checked against index 0.
            for (int i = indexCount - 1; -1 < i; i--) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                // Attribute 0 names the controller to create
                if (index == 0) {
                    String string = typedArrayObtainStyledAttributes.getString(index);
                    this.controller = PreferenceControllerFactory.createController(context, string);
                }
            }
            // Recycled once after the loop. The `TypedArray` must not be read after this point.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    @Override
    public final SmartspaceDataController getController() {
        return this.controller;
    }
}
