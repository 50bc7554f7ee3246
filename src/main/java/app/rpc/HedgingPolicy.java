package app.rpc;

import java.util.Arrays;
import java.util.Set;

/**
 * A value object. Two policies are equal when the attempt count, delay and status-code set all
 * match.
 */
public final class HedgingPolicy {
    public final long hedgingDelayNanos;
    public final int maxAttempts;
    public final K6.b0_2 nonFatalStatusCodes;

    public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set set) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        this.nonFatalStatusCodes = K6.b0_2.o(set);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HedgingPolicy.class != obj.getClass()) {
            return false;
        }
        HedgingPolicy hedgingPolicy = (HedgingPolicy) obj;
        if (this.maxAttempts == hedgingPolicy.maxAttempts && this.hedgingDelayNanos == hedgingPolicy.hedgingDelayNanos && com.google.common.base.Objects.equal(this.nonFatalStatusCodes, hedgingPolicy.nonFatalStatusCodes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Built from the same three fields as equals, so equal policies hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    public final String toString() {
        J6.l_2 helper = app.util3.H_2.R(this);
        helper.d(String.valueOf(this.maxAttempts), "maxAttempts");
        helper.a(this.hedgingDelayNanos, "hedgingDelayNanos");
        helper.b(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return helper.toString();
    }
}
