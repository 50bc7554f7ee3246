package com.welrovan.android.referrer

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.referrer.ReferrerSetupListener
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reads the Play install referrer once and reports it (ReferrerSetupListener, ReferrerProcessKt).
 * The work ends in success, or in retry while the referrer service cannot be reached.
 */
class PlayReferrerWorker(@JvmField val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField
    val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()

    override suspend fun doWork(): Result = suspendCancellableCoroutine { continuation ->
        referrerClient.startConnection(ReferrerSetupListener(this, continuation as sd.l_2))
    }
}
