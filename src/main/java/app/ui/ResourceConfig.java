/*
 * Reads a fixed set of booleans, a float, two strings and two string arrays from Android resources
 * during construction and keeps them in final fields. DEFAULT is a SingletonHolder built from the
 * constructor reference, so callers can share one instance created from a Context.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceConfig {
    /**
     * The holder gets ResourceConfig::new as its factory, so the instance it hands out is built by
     * the constructor below from the Context it is given.
     */
    public static final app.util.SingletonHolder<ResourceConfig, Context> DEFAULT =
            new app.util.SingletonHolder<>(ResourceConfig::new);
    public final boolean enabledByDefault;
    public final float scaleFactor;
    public final String[] defaultStrings;
    public final boolean showLabels;
    public final boolean showIcons;
    public final boolean showTitles;
    public final boolean showShadows;
    public final boolean showBorders;
    public final String titleText;
    public final String subtitleText;
    public final String[] extraStrings;

    public ResourceConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every value comes from context.getResources(), so it reflects that Context's
        // configuration, and a missing id throws Resources.NotFoundException.
        this.enabledByDefault = context.getResources().getBoolean(2131034116);
        TypedValue typedValue = new TypedValue();
        // The float is read through a TypedValue because Resources has no direct float getter
        // before API 29; resolveRefs true follows references to the final value before getFloat
        // reads it.
        context.getResources().getValue(2131165349, typedValue, true);
        this.scaleFactor = typedValue.getFloat();
        String[] stringArray = context.getResources().getStringArray(2130903043);
        // This Kotlin check throws a NullPointerException naming the call if the resources return
        // null, so each String and String[] field is non-null after construction.
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.defaultStrings = stringArray;
        this.showLabels = context.getResources().getBoolean(2131034118);
        this.showIcons = context.getResources().getBoolean(2131034117);
        this.showTitles = context.getResources().getBoolean(2131034120);
        this.showShadows = context.getResources().getBoolean(2131034121);
        this.showBorders = context.getResources().getBoolean(2131034119);
        String string = context.getResources().getString(2132017510);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.titleText = string;
        String string1 = context.getResources().getString(2132017507);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        this.subtitleText = string1;
        String[] stringArray1 = context.getResources().getStringArray(2130903044);
        Intrinsics.checkNotNullExpressionValue(stringArray1, "getStringArray(...)");
        this.extraStrings = stringArray1;
    }
}
