/*
 * Trims a stack trace by running a series of strategies until the trace is no longer than limit,
 * then applies a MiddleOutStrategy fallback if it is still too long. The fields are untyped
 * because LayerConstantState also reads them, as theme attributes and as a drawable.
 */
package ch.android.launcher.iconpack;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;

public final class StackFilterChain implements StackTraceTrimmingStrategy {
    public Object fallback;
    public Object filters;
    public int limit;

    public StackFilterChain() {
    }

    @Override
    public final StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.limit) {
            return stackTrace;
        }
        StackTraceElement[] processed = stackTrace;
        // filters must hold a StackTraceTrimmingStrategy[] and fallback a MiddleOutStrategy, or
        // these casts throw.
        for (StackTraceTrimmingStrategy filter : (StackTraceTrimmingStrategy[]) filters) {
            if (processed.length <= this.limit) {
                break;
            }
            // Each filter is given the original trace, so processed holds the output of whichever
            // filter ran last.
            processed = filter.getTrimmedStackTrace(stackTrace);
        }
        // For example, with limit 5 and a last filter output of 8 elements, the fallback trims
        // those 8.
        return processed.length > limit ? ((MiddleOutStrategy) fallback).getTrimmedStackTrace(processed) : processed;
    }

    public StackFilterChain(int limit) {
        this.limit = limit;
    }
}
