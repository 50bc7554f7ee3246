/*
 * Mutation that overwrites only the fields named in its FieldMask with values from its
 * ObjectValue, then applies any field transforms on top. applyToLocalView applies it to a local
 * view and returns a widened mask of the touched fields. applyToRemoteDocument applies it with the
 * server's version and transform results. On a failed precondition, the local path returns the
 * incoming mask with the document unchanged, and the remote path turns the document into an empty
 * unknown one.
 */
package app.mutation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.util.Timestamp;
import model.DocumentKey;
import model.DocumentState;
import model.DocumentType;
import model.FieldPath;
import model.MutableDocument;
import model.ObjectValue;
import model.SnapshotVersion;

public final class PatchMutation extends Mutation {
    public final ObjectValue value;
    public final FieldMask mask;

    public PatchMutation(DocumentKey documentKey, ObjectValue value, FieldMask fieldMask, Precondition precondition) {
        this(documentKey, value, fieldMask, precondition, new ArrayList<>());
    }

    public PatchMutation(DocumentKey documentKey, ObjectValue value, FieldMask fieldMask, Precondition precondition, List<FieldTransform> list) {
        super(documentKey, precondition, list);
        this.value = value;
        this.mask = fieldMask;
    }

    @Override
    public final FieldMask applyToLocalView(MutableDocument mutableDocument, FieldMask fieldMask, Timestamp timestamp) {
        verifyDocumentKey(mutableDocument);
        if (!precondition.isValidFor(mutableDocument)) {
            return fieldMask;
        }
        // Transform results are computed against the unpatched document and written after the
        // patch, so on a shared path the transform result wins.
        HashMap computeTransformResults = computeTransformResults(timestamp, mutableDocument);
        HashMap patchedData = getPatchedData();
        ObjectValue objectValue = mutableDocument.objectValue;
        objectValue.setAll(patchedData);
        objectValue.setAll(computeTransformResults);
        mutableDocument.convertToFoundDocument(mutableDocument.version, objectValue);
        mutableDocument.documentState = DocumentState.HAS_LOCAL_MUTATIONS;
        mutableDocument.version = SnapshotVersion.NONE;
        // A null incoming mask stays null. Otherwise the result is the union of the incoming mask,
        // this mask and every transform path. For example, incoming {a}, mask {a, b} and a
        // transform on c give {a, b, c}, with the duplicate a collapsing.
        if (fieldMask == null) {
            return null;
        }
        HashSet hashSet = new HashSet(fieldMask.fields);
        hashSet.addAll(this.mask.fields);
        ArrayList arrayList = new ArrayList();
        for (FieldTransform fieldTransform : this.fieldTransforms) {
            arrayList.add(fieldTransform.fieldPath);
        }
        hashSet.addAll(arrayList);
        return new FieldMask(hashSet);
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument mutableDocument, MutationResult mutationResult) {
        verifyDocumentKey(mutableDocument);
        if (!precondition.isValidFor(mutableDocument)) {
            // Even when the precondition fails, the result's version is recorded and the document
            // is marked as having committed mutations.
            mutableDocument.version = mutationResult.version;
            mutableDocument.documentType = DocumentType.UNKNOWN_DOCUMENT;
            mutableDocument.objectValue = new ObjectValue();
            mutableDocument.documentState = DocumentState.HAS_COMMITTED_MUTATIONS;
            return;
        }
        HashMap computeRemoteValues = computeRemoteValues(mutableDocument, mutationResult.transformResults);
        ObjectValue objectValue = mutableDocument.objectValue;
        objectValue.setAll(getPatchedData());
        objectValue.setAll(computeRemoteValues);
        mutableDocument.convertToFoundDocument(mutationResult.version, mutableDocument.objectValue);
        mutableDocument.documentState = DocumentState.HAS_COMMITTED_MUTATIONS;
    }

    @Override
    public final FieldMask getFieldMask() {
        return this.mask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match. Equality compares base fields, value and transforms, and
        // hashCode combines value and base hash, so equal objects hash alike.
        if (obj == null || PatchMutation.class != obj.getClass()) {
            return false;
        }
        PatchMutation patchMutation = (PatchMutation) obj;
        if (!hasSameBase(patchMutation) || !this.value.equals(patchMutation.value) || !this.fieldTransforms.equals(patchMutation.fieldTransforms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (baseHashCode() * 31);
    }

    public final HashMap getPatchedData() {
        HashMap hashMap = new HashMap();
        // Maps each mask path to its entry in value, skipping any path for which isDocumentKey is
        // true, so the patch never writes such a path.
        for (FieldPath fieldPath : this.mask.fields) {
            if (!fieldPath.isDocumentKey()) {
                hashMap.put(fieldPath, this.value.get(fieldPath));
            }
        }
        return hashMap;
    }

    @Override
    public final String toString() {
        return "PatchMutation{" + baseToString() + ", mask=" + this.mask + ", value=" + this.value + "}";
    }
}
