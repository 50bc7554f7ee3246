package ch.android.launcher.iconpack;

public final class StackFilterChain implements m7.a {
    public Object fallback;
    public Object filters;
    public int limit;

    public StackFilterChain() {
    }

    @Override
    public final StackTraceElement[] a(StackTraceElement[] stackTrace) {
        // A trace already within limit is returned unchanged, without running any filter.
        if (stackTrace.length <= this.limit) {
            return stackTrace;
        }
        StackTraceElement[] processed = stackTrace;
        for (m7.a filter : (m7.a[]) filters) {
            if (processed.length <= this.limit) {
                break;
            }
            // Each filter is given the original stackTrace, not the previous result; the loop
            // stops at the first result within limit.
            processed = filter.a(stackTrace);
        }
        // The fallback runs only when every filter left the trace longer than limit.
        return processed.length > limit ? ((U5.a) fallback).a(processed) : processed;
    }

    public StackFilterChain(int limit) {
        this.limit = limit;
    }
}
