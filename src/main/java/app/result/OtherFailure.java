/*
 * Carries an ErrorModel for a failure labelled "Other"; ReverseGeocoder uses it to wrap exception
 * messages. Equality and hashCode depend only on the model, and only another OtherFailure can be
 * equal.
 */
package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtherFailure extends Failure {
    @NotNull
    public final ErrorModel errorModel;

    public OtherFailure(@NotNull ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    @NotNull
    public ErrorModel getErrorModel() {
        return this.errorModel;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtherFailure)) {
            return false;
        } else {
            OtherFailure that = (OtherFailure) other;
            return RuntimeSupport.areEqual(this.errorModel, that.errorModel);
        }
    }

    public int hashCode() {
        return this.errorModel.hashCode();
    }

    @NotNull
    public String toString() {
        return "Other(errorModel=" + this.errorModel + ')';
    }
}
