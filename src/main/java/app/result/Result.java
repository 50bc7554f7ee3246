package app.result;

import app.callbacks3.UnaryAction;

import ktcore.UnmatchedBranchException;

import kotlin2.RuntimeSupport;

import org.jetbrains.annotations.Nullable;

public abstract class Result {
    /**
     * Calls exactly one callback. Both must be non-null, and a subclass other than ErrorResult or
     * SuccessResult throws UnmatchedBranchException.
     */
    public final void fold(UnaryAction fnL, UnaryAction fnR) {
        RuntimeSupport.checkNotNullParameter(fnL, "fnL");
        RuntimeSupport.checkNotNullParameter(fnR, "fnR");
        if (this instanceof ErrorResult) {
            Object value = ((ErrorResult) this).errorVal;
            fnL.invoke(value);
        } else {
            if (!(this instanceof SuccessResult)) throw new UnmatchedBranchException();
            Object inputValue = ((SuccessResult) this).successVal;
            fnR.invoke(inputValue);
        }
    }

    /**
     * A success holding null also returns null here.
     */
    @Nullable
    public final Object getOrNull() {
        if (this instanceof SuccessResult) {
            return ((SuccessResult) this).successVal;
        } else {
            return null;
        }
    }
}
