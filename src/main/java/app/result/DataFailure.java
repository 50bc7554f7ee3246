/*
 * Wraps an ErrorModel as a Failure with value semantics: two DataFailures are equal when their
 * models are equal, hashCode is the model's, and toString labels it "Data". An equal model inside
 * another Failure subtype still compares unequal, because equals accepts only DataFailure.
 */
package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataFailure extends Failure {
    @NotNull
    public final ErrorModel errorModel;

    public DataFailure(@NotNull ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    @NotNull
    public ErrorModel getErrorModel() {
        return this.errorModel;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataFailure)) {
            return false;
        } else {
            DataFailure that = (DataFailure) other;
            return RuntimeSupport.areEqual(this.errorModel, that.errorModel);
        }
    }

    public int hashCode() {
        return this.errorModel.hashCode();
    }

    @NotNull
    public String toString() {
        return "Data(errorModel=" + this.errorModel + ')';
    }
}
