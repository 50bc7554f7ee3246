/*
 * Carries an ErrorModel for a failure labelled "Timeout" in toString, equal to another
 * TimeoutFailure exactly when the models are equal.
 */
package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeoutFailure extends Failure {
    @NotNull
    public final ErrorModel errorModel;

    public TimeoutFailure(@NotNull ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    @NotNull
    public ErrorModel getErrorModel() {
        return this.errorModel;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeoutFailure)) {
            return false;
        } else {
            TimeoutFailure that = (TimeoutFailure) other;
            return RuntimeSupport.areEqual(this.errorModel, that.errorModel);
        }
    }

    /**
     * Hashing uses the model alone, so failures of other subtypes with an equal model collide here
     * although equals keeps them apart.
     */
    public int hashCode() {
        return this.errorModel.hashCode();
    }

    @NotNull
    public String toString() {
        return "Timeout(errorModel=" + this.errorModel + ')';
    }
}
