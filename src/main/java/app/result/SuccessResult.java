/*
 * Holds the value of a successful call; the value may be null, which then hashes to 0 and equals
 * another null-valued success. Result2.getOrNull returns it, so a success holding null looks the
 * same there as an error.
 */
package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuccessResult<T> extends Result2<T> {
    public final T successVal;

    public SuccessResult(T successVal) {
        this.successVal = successVal;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult that = (SuccessResult) other;
            return RuntimeSupport.areEqual(this.successVal, that.successVal);
        }
    }

    public int hashCode() {
        return this.successVal == null ? 0 : this.successVal.hashCode();
    }

    @NotNull
    public String toString() {
        return "Success(successVal=" + this.successVal + ')';
    }
}
