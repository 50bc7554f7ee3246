/*
 * Mutation that carries only a key and a precondition. Applying it locally or remotely goes
 * through Assertions.fail, so it can only be compared, hashed, printed or asked for its null mask.
 */
package app.mutation;

import app.util.Timestamp;
import model.DocumentKey;
import model.MutableDocument;
import util.Assertions;

public final class VerifyMutation extends Mutation {
    @Override
    public final FieldMask applyToLocalView(MutableDocument mutableDocument, FieldMask fieldMask, Timestamp timestamp) {
        Assertions.fail("VerifyMutation should only be used in Transactions.");
        // Reached only if Assertions.fail returns. Throwing null raises a NullPointerException, so
        // the method never completes normally.
        throw null;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument mutableDocument, MutationResult mutationResult) {
        Assertions.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    public VerifyMutation(DocumentKey documentKey, Precondition precondition) {
        super(documentKey, precondition);
    }

    @Override
    public final FieldMask getFieldMask() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VerifyMutation.class != obj.getClass()) {
            return false;
        }
        // Equality and the hash rest only on the base fields.
        return hasSameBase((VerifyMutation) obj);
    }

    @Override
    public final int hashCode() {
        return baseHashCode();
    }

    @Override
    public final String toString() {
        return "VerifyMutation{" + baseToString() + "}";
    }
}
