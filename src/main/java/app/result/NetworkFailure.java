/*
 * Carries an ErrorModel for a failure labelled "Network" in toString, equal to another
 * NetworkFailure exactly when the models are equal.
 */
package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkFailure extends Failure {
    @NotNull
    public final ErrorModel errorModel;

    public NetworkFailure(@NotNull ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    @NotNull
    public ErrorModel getErrorModel() {
        return this.errorModel;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkFailure)) {
            return false;
        } else {
            NetworkFailure that = (NetworkFailure) other;
            return RuntimeSupport.areEqual(this.errorModel, that.errorModel);
        }
    }

    /**
     * The hash is the model's own, so a NetworkFailure hashes like any other failure holding an
     * equal model, while equals still tells them apart.
     */
    public int hashCode() {
        return this.errorModel.hashCode();
    }

    @NotNull
    public String toString() {
        return "Network(errorModel=" + this.errorModel + ')';
    }
}
