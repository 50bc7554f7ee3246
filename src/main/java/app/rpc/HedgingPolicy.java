/*
 * Immutable value holding a hedging policy's attempt count, delay in nanoseconds and non-fatal
 * status codes, with equality, hashing and toString over all three fields.
 */
package app.rpc;

import java.util.Arrays;
import java.util.Set;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.MoreObjects;

public final class HedgingPolicy {
    public final long hedgingDelayNanos;
    public final int maxAttempts;
    public final ImmutableSet nonFatalStatusCodes;

    public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set set) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        // copyOf takes a snapshot, so later changes to the caller's set do not affect this policy;
        // it throws if the set or any element is null.
        this.nonFatalStatusCodes = ImmutableSet.copyOf(set);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never compares equal.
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
        // Hashes the same three fields that equals compares, so equal policies always share a hash
        // code.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Produces output such as HedgingPolicy{maxAttempts=3, hedgingDelayNanos=…,
        // nonFatalStatusCodes=[…]}.
        helper.add("maxAttempts", String.valueOf(this.maxAttempts));
        helper.add("hedgingDelayNanos", this.hedgingDelayNanos);
        helper.add("nonFatalStatusCodes", this.nonFatalStatusCodes);
        return helper.toString();
    }
}
