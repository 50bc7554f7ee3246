package app.result;

import app.callbacks3.UnaryAction;

import kotlin.NoWhenBranchMatchedException;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.Nullable;

/**
 * The outcome of a fetch or a store call: a SuccessResult with its value, or an ErrorResult with
 * the Failure that ended it.
 */
public abstract sealed class Result2<T> permits SuccessResult, ErrorResult {
    /**
     * A success with nothing in it, for callers that treat an empty answer like a missing one.
     */
    public static <T> Result2<T> empty() {
        return (Result2<T>) new SuccessResult<>(java.util.Collections.emptyList());
    }

    /**
     * Calls exactly one callback. Both must be non-null, and a subclass other than ErrorResult or
     * SuccessResult throws NoWhenBranchMatchedException.
     */
    public final void fold(UnaryAction fnL, UnaryAction fnR) {
        RuntimeSupport.checkNotNullParameter(fnL, "fnL");
        RuntimeSupport.checkNotNullParameter(fnR, "fnR");
        if (this instanceof ErrorResult) {
            Object value = ((ErrorResult) this).errorVal;
            fnL.invoke(value);
        } else {
            if (!(this instanceof SuccessResult)) throw new NoWhenBranchMatchedException();
            Object inputValue = ((SuccessResult<T>) this).successVal;
            fnR.invoke(inputValue);
        }
    }

    /**
     * A success holding null also returns null here.
     */
    @Nullable
    public final T getOrNull() {
        if (this instanceof SuccessResult) {
            return ((SuccessResult<T>) this).successVal;
        } else {
            return null;
        }
    }
}
