package app.result;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Equality and hashCode both use all four fields, so equal models always hash alike.
 */
public final class ErrorModel {
    @Nullable
    public final String errorBody;

    // Each set bit in mask replaces the matching argument with null.
    public ErrorModel(String errorBody, String errorMessage, Exception exception, Integer errorCode, int mask) {
        // Mask 0 keeps every argument. Mask 14 (2, 4 and 8) keeps only errorBody, and mask 15
        // nulls all four.
        if ((mask & 1) != 0) {
            errorBody = null;
        }

        if ((mask & 2) != 0) {
            errorMessage = null;
        }

        if ((mask & 4) != 0) {
            exception = null;
        }

        if ((mask & 8) != 0) {
            errorCode = null;
        }


        // Fields are final, so the masked values are fixed for the object's life.
        this.errorBody = errorBody;
        this.errorMessage = errorMessage;
        this.exception = exception;
        this.errorCode = errorCode;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorModel)) {
            return false;
        } else {
            ErrorModel that = (ErrorModel) other;
            if (!RuntimeSupport.areEqual(this.errorBody, that.errorBody)) {
                return false;
            } else if (!RuntimeSupport.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            } else if (!RuntimeSupport.areEqual(this.exception, that.exception)) {
                return false;
            } else {
                return RuntimeSupport.areEqual(this.errorCode, that.errorCode);
            }
        }
    }

    public int hashCode() {
        // Standard 31-multiplier combination with null fields counted as 0. With only errorBody
        // set to hash h the result is h * 29791 (31 cubed); with only errorCode 5 it is 5.
        int nullHash = 0;
        int result = (this.errorBody == null ? 0 : this.errorBody.hashCode()) * 31;
        String message = this.errorMessage;
        int fieldHash;
        if (message == null) {
            fieldHash = 0;
        } else {
            fieldHash = message.hashCode();
        }

        int partial = (result + fieldHash) * 31;
        Exception error = this.exception;
        if (error == null) {
            fieldHash = 0;
        } else {
            fieldHash = error.hashCode();
        }

        result = (partial + fieldHash) * 31;
        Integer code = this.errorCode;
        partial = nullHash;
        if (code != null) {
            partial = code.hashCode();
        }

        return result + partial;
    }

    @NotNull
    public String toString() {
        return "ErrorModel(errorBody=" + this.errorBody + ", errorMessage=" + this.errorMessage + ", exception=" + this.exception + ", errorCode=" + this.errorCode + ')';
    }

    @Nullable
    public final String errorMessage;
    @Nullable
    public final Exception exception;
    @Nullable
    public final Integer errorCode;
}
