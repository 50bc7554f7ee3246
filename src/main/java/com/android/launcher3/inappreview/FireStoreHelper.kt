/*
 * Saves an InAppReview to the inAppReviews collection in Firestore, using its uniqueId as the
 * document id. Merge mode updates the given fields and keeps any other fields already in that
 * document. The result is reported asynchronously through the success and failure listeners.
 */
package com.android.launcher3.inappreview

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

internal object FireStoreHelper {
    private const val FIRESTORE_COLLECTION_PATH = "inAppReviews"

    fun submitReview(
        inAppReview: InAppReview,
        onSuccessListener: OnSuccessListener<Any>,
        onFailureListener: OnFailureListener,
        fireStoreDb: FirebaseFirestore,
    ) {
        fireStoreDb
            .collection(FIRESTORE_COLLECTION_PATH)
            .document(inAppReview.uniqueId)
            .set(
                inAppReview,
                SetOptions.merge()
            )
            .addOnSuccessListener(onSuccessListener)
            .addOnFailureListener(onFailureListener)
    }
}
