/*
 * Tests the install-referrer work from the app start through to the analytics pixel. It first
 * checks that the app start enqueued the unique work "PlayReferrerWorker". It then fakes an
 * installed com.android.vending with a referrer service whose bind resolves to a local Stub. Next
 * it runs PlayReferrerWorker.doWork on a pool thread with hand-built WorkerParameters while the
 * main looper is pumped. Finally it checks the success result and the queued pixel text.
 */
package com.welrovan.android.referrer

import analytics2.AnalyticsStartTest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app start queues the install-referrer work; run against a Play Store that answers, it reports the referrer. */
@RunWith(RobolectricTestRunner::class)
class PlayReferrerWorkerTest {

    @Test
    fun appStartQueuesTheReferrerWorkAndItReportsTheInstallReferrer() {
        val app = RuntimeEnvironment.getApplication()
        // The start's work begins once the Sesame bridge has connected (on the main looper).
        ShadowLooper.idleMainLooper()
        // get() blocks on the future of work infos, and a non-empty list means the unique work was
        // enqueued.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("PlayReferrerWorker").get().isNotEmpty())

        // A Play Store whose referrer service answers with this install's referrer.
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending"; versionCode = 80837300 })
        // The service and its intent filter let the bind intent resolve to this component.
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        val service = object : IGetInstallReferrerService.Stub() {
            // Every call to c answers with a Bundle whose install_referrer value carries
            // "referrer_test".
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=referrer_test") }
        }
        // Makes bindService for this intent connect to the Stub above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component), component, service)

        // One thread serves as both the worker's background executor and its task executor.
        val executor = Executors.newSingleThreadExecutor()
        // The last two arguments are the progress and foreground updaters, which hand back futures
        // that nothing completes.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        // doWork runs off the main thread, so the loop below can keep idling the main looper,
        // where Robolectric delivers service-connection callbacks.
        val work = CompletableFuture.supplyAsync { runBlocking { PlayReferrerWorker(app, params).doWork() } }
        // The loop is capped at 300 rounds of 20 ms, about 6 seconds.
        for (i in 0 until 300) {
            if (work.isDone) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // get() blocks until doWork returns, even if the loop ran out first.
        assertEquals(ListenableWorker.Result.success(), work.get())
        val pixel = AnalyticsStartTest.queuedPixel("%processing_play_referrer%")
        // The pixel text is the assertion message, so a failure prints what was queued.
        assertTrue(pixel, pixel.contains("referrer_test"))
    }
}
