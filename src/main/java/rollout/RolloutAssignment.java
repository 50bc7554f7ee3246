/*
 * Immutable record of one rollout assignment: five fields set once by the constructor, with value
 * equality, a matching hash and a readable string form.
 */
package rollout;

public final class RolloutAssignment extends AssignmentBase {

    public final String rolloutId;

    public final String variantId;

    public final String parameterKey;

    public final String parameterValue;

    public final long templateVersion;

    /**
     * No argument is checked; equals and hashCode call methods on the four strings and throw
     * NullPointerException if one of them is null.
     */
    public RolloutAssignment(String rolloutId, String variantId, String parameterKey,
            String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two assignments are equal when all five fields match, the strings by equals and
        // templateVersion by ==.
        if (o instanceof AssignmentBase) {
            RolloutAssignment that = (RolloutAssignment) o;
            return (this.rolloutId.equals(that.rolloutId))
                    && (this.variantId.equals(that.variantId))
                    && (this.parameterKey.equals(that.parameterKey))
                    && (this.parameterValue.equals(that.parameterValue))
                    && (this.templateVersion == that.templateVersion);
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.rolloutId.hashCode();
        h$ *= 1000003;
        h$ ^= this.variantId.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterValue.hashCode();
        h$ *= 1000003;
        // Folds the long into an int by XOR of its high and low halves: 0x100000005 gives 1 ^ 5 =
        // 4.
        h$ ^= (int) ((this.templateVersion >>> 32) ^ this.templateVersion);
        return h$;
    }
    @Override
    public String toString() {
        // For example: RolloutAssignment{rolloutId=r1, variantId=v1, parameterKey=k,
        // parameterValue=x, templateVersion=3}.
        return "RolloutAssignment{"
                + "rolloutId=" + rolloutId + ", "
                + "variantId=" + variantId + ", "
                + "parameterKey=" + parameterKey + ", "
                + "parameterValue=" + parameterValue + ", "
                + "templateVersion=" + templateVersion
                + "}";
    }
}
