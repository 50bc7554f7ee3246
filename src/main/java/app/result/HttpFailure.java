/*
 * Carries an ErrorModel for a failure labelled "HttpErrors" in toString; equality and hashCode
 * depend only on that model. An equal model inside a different Failure subtype still compares
 * unequal, since equals accepts only HttpFailure, though both hash alike.
 */
package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpFailure extends Failure {
    @NotNull
    public final ErrorModel errorModel;

    public HttpFailure(@NotNull ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    @NotNull
    public ErrorModel getErrorModel() {
        return this.errorModel;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HttpFailure)) {
            return false;
        } else {
            HttpFailure that = (HttpFailure) other;
            return RuntimeSupport.areEqual(this.errorModel, that.errorModel);
        }
    }

    public int hashCode() {
        return this.errorModel.hashCode();
    }

    @NotNull
    public String toString() {
        return "HttpErrors(errorModel=" + this.errorModel + ')';
    }
}
