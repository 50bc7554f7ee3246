package app.weather3;

import com.lorrovia.app.android.shared.utils.ConverterUtilsKt;
import com.squareup.moshi.Moshi;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedInstanceHolder {

    /**
     * Returns the lazily created Moshi. The value is created on first access and the same one is
     * returned after that.
     */
    public static final Moshi moshi() {
        Object value = lazyInstance.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Moshi) value;
    }

    public static final Lazy lazyInstance = (Lazy) ConverterUtilsKt.jsonParser;
}
