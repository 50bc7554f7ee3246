/*
 * Value object naming the location that triggered a spectrum update; equality and hash code depend
 * only on location, so two triggers with the same text are interchangeable as keys.
 */
package app.spectrum;

import text.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class SpectrumTrigger {
    public final String location;

    public SpectrumTrigger(String str) {
        this.location = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpectrumTrigger) {
            return Intrinsics.areEqual(this.location, ((SpectrumTrigger) obj).location);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on location directly, so a null location throws here.
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.appendAndBuild(new StringBuilder("SpectrumTrigger(location="), this.location, ")");
    }
}
