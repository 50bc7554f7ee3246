/*
 * Mutation that replaces a document's whole contents with a copy of its ObjectValue plus any field
 * transform results. Locally it applies only when the precondition holds, and it marks the
 * document as having local mutations. Remotely it applies without a precondition check, using the
 * server's version and transform results.
 */
package app.mutation;

import java.util.HashMap;
import java.util.List;

import app.util.Timestamp;
import model.DocumentKey;
import model.DocumentState;
import model.MutableDocument;
import model.ObjectValue;
import model.SnapshotVersion;

public final class SetMutation extends Mutation {
    public final ObjectValue value;

    public SetMutation(DocumentKey documentKey, ObjectValue objectValue, Precondition precondition, List<FieldTransform> list) {
        super(documentKey, precondition, list);
        this.value = objectValue;
    }

    @Override
    public final FieldMask applyToLocalView(MutableDocument mutableDocument, FieldMask fieldMask, Timestamp timestamp) {
        verifyDocumentKey(mutableDocument);
        if (!precondition.isValidFor(mutableDocument)) {
            return fieldMask;
        }
        HashMap computeTransformResults = computeTransformResults(timestamp, mutableDocument);
        // Starts from value.copy() rather than the document's existing data, so fields absent from
        // value are dropped.
        ObjectValue objectValue = new ObjectValue(this.value.copy());
        objectValue.setAll(computeTransformResults);
        mutableDocument.convertToFoundDocument(mutableDocument.version, objectValue);
        mutableDocument.documentState = DocumentState.HAS_LOCAL_MUTATIONS;
        mutableDocument.version = SnapshotVersion.NONE;
        // Returns null whatever mask came in, since every field was replaced.
        return null;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument mutableDocument, MutationResult mutationResult) {
        // The committed result is applied without a precondition check, taking
        // mutationResult.version.
        verifyDocumentKey(mutableDocument);
        ObjectValue objectValue = new ObjectValue(this.value.copy());
        objectValue.setAll(computeRemoteValues(mutableDocument, mutationResult.transformResults));
        mutableDocument.convertToFoundDocument(mutationResult.version, objectValue);
        mutableDocument.documentState = DocumentState.HAS_COMMITTED_MUTATIONS;
    }

    @Override
    public final FieldMask getFieldMask() {
        // Null, because a set covers the whole document rather than listed fields.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SetMutation.class != obj.getClass()) {
            return false;
        }
        SetMutation setMutation = (SetMutation) obj;
        // Equality and the hash both rest on base, value and transforms.
        if (!hasSameBase(setMutation) || !this.value.equals(setMutation.value) || !this.fieldTransforms.equals(setMutation.fieldTransforms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (baseHashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SetMutation{" + baseToString() + ", value=" + this.value + "}";
    }
}
