/*
 * Carries an ErrorModel for a failure labelled "UnknownHost" in toString, equal to another
 * UnknownHostFailure exactly when the models are equal.
 */
package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnknownHostFailure extends Failure {
    @NotNull
    public final ErrorModel errorModel;

    public UnknownHostFailure(@NotNull ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    @NotNull
    public ErrorModel getErrorModel() {
        return this.errorModel;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnknownHostFailure)) {
            return false;
        } else {
            UnknownHostFailure that = (UnknownHostFailure) other;
            return RuntimeSupport.areEqual(this.errorModel, that.errorModel);
        }
    }

    /**
     * Hashing uses the model alone, so failures of other subtypes holding an equal model share
     * this hash while equals keeps them apart.
     */
    public int hashCode() {
        return this.errorModel.hashCode();
    }

    @NotNull
    public String toString() {
        return "UnknownHost(errorModel=" + this.errorModel + ')';
    }
}
