/*
 * Holds the Failure that ended a call as a nullable Object, which Result2.fold passes unchanged to
 * its error callback. Equality compares errorVal null-safely, and a null errorVal hashes to 0.
 */
package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorResult<T> extends Result2<T> {
    @Nullable
    public final Object errorVal;

    public ErrorResult(Failure errorVal) {
        this.errorVal = errorVal;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorResult)) {
            return false;
        } else {
            ErrorResult that = (ErrorResult) other;
            return RuntimeSupport.areEqual(this.errorVal, that.errorVal);
        }
    }

    public int hashCode() {
        return this.errorVal == null ? 0 : this.errorVal.hashCode();
    }

    @NotNull
    public String toString() {
        return "Error(errorVal=" + this.errorVal + ')';
    }
}
