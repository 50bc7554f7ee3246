/*
 * Stores analytics events as tracking URLs in a Room table and decides when to upload them in
 * batches. Each sent event is written to the database, counted, and checked against a count
 * threshold and a time interval. When either limit is met, no sync is running and the network is
 * available, up to 100 rows are read and handed to a sync job on that job's own scope. syncLoop
 * then either pulls the next batch or resets the counter, the timestamp and the running flag. A
 * mutex keeps inserts, deletions and flush checks from overlapping.
 */
package analytics4

import remoteconfig.Serializer
import logging.Logger2
import abtest.RemoteConfigs
import analytics2.AnalyticsEvent
import analytics2.AnalyticsInitializer
import analytics2.AnalyticsSink
import analytics2.AnalyticsV2Client
import analytics2.BookItemView
import analytics2.SyncJobsLauncher
import analytics3.AnalyticsUrlBuilder
import animation.PrefsHolder
import app.analytics.data.AnalyticsDaoImpl
import app.analytics.data.AnalyticsEventEntity
import app.analytics.data.AnalyticsInsertCallable
import app.analytics.data.AnalyticsQueryCallable
import app.util2.AppHelper
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import perf.config.DefaultParamsMap
import launcher.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong

class AnalyticsManager(
    private val pixelGenerator: AnalyticsUrlBuilder,
    private val database: PrefsHolder,
    private val config: Serializer
) : AnalyticsSink, BookItemView {

    /**
     * Pending-event counter compared with the sync threshold. It is 0 until the init block loads
     * the table's row count, grows by one per stored event, and is reloaded from the database when
     * a sync cycle ends.
     */
    private val eventCount = AtomicLong(0)
    /**
     * Start of the current sync interval in epoch milliseconds, set at construction and again when
     * syncLoop ends a cycle.
     */
    private var lastSyncTime: Long = System.currentTimeMillis()
    private val syncJob = AnalyticsV2Client(this)
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val mutex = Mutex()
    
    init {
        // The count is read on IO so that construction does not wait on the database.
        scope.launch(Dispatchers.IO)  {
            eventCount.set(database.countEvents().toLong())
        }
    }

    /**
     * pixel!! throws if the builder returns null, so nothing is stored or queued then. The URL is
     * stored first, which may start a sync, and only afterwards passed to AppHelper.queueEvent.
     */
    override suspend fun sendEvent(event: AnalyticsEvent) {
        val pixel = pixelGenerator.buildTrackingUrl(event)
        storeEvent(pixel!!)
        AppHelper.queueEvent(pixel!!)
    }

    override suspend fun flushEvents() {
        Logger2.log("Analytics  V2: ", "Flush events request received")
        mutex.lock()
        try {
            // The network check and sync run in this coroutine under the mutex once this lock is
            // released, and the call returns without waiting for them.
            scope.launch(Dispatchers.Default) { mutex.withLock {
                val isInternetAvailable = AnalyticsInitializer.companion.checkNetworkAvailable()
                if (syncJob.isRunning.get() || !isInternetAvailable) {
                    Logger2.log("Analytics  V2: ","Ignoring Flush request: SyncJob running: ${syncJob.isRunning.get()}, internet available: $isInternetAvailable")
                } else {
                    syncEvents()
                }
            } }
        }finally {
            mutex.unlock()
        }
    }

    suspend fun syncEvents() {
        // The single limit placeholder is bound to 100, so a table of 250 rows is drained over
        // three cycles of 100, 100 and 50 rows through syncLoop.
        var events = withContext(Dispatchers.IO) {
            val dao = database.value as AnalyticsDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM AnalyticsEventEntity limit ?", 1)
            query.bindLong(1, 100)
            val signal = createCancellationSignal()
            CoroutinesRoom.execute(dao.db as RoomDatabase, false, signal, AnalyticsQueryCallable(0, dao, query)) as List<AnalyticsEventEntity>
        }
        Logger2.log("Analytics  V2: ", "fetched ${events.size} events from DB")
        // An empty result starts nothing and leaves isRunning as it was.
        if (events.isNotEmpty()) {
            Logger2.log("Analytics  V2: ","Event syncing started for ${events.size} events")
            // Mark the sync job as running before it is launched on its own scope
            syncJob.isRunning.set(true)
            Logger2.log(syncJob.logTag, "SYNC JOB START")
            syncJob.scope.launch(Dispatchers.IO) {
                with(SyncJobsLauncher(syncJob, events)) { runSync() }
            }
        }
    }

    suspend fun syncLoop() {
        // If events left — trigger another syncEvents()
        val remaining = database.countEvents()
        // Another batch is pulled only while rows remain and the network is up. isRunning stays
        // true in that case, so checkSyncConditions and flushEvents keep skipping new triggers
        // until the table is empty or the network drops.
        if (remaining > 0 && AnalyticsInitializer.companion.checkNetworkAvailable()) {
            Logger2.log("Analytics  V2: ","DB still has $remaining events, so another sync cycle")
            syncEvents()  // next batch
            return
        }
        // 🔁 Reset for future sync checks
        eventCount.set(database.countEvents().toLong())
        lastSyncTime = System.currentTimeMillis()
        syncJob.isRunning.set(false)
        Logger2.log("Analytics  V2: ","Event sync completed. job id: ${syncJob.hashCode()}")
    }

    suspend fun deleteEvent(events: AnalyticsEventEntity) {
        mutex.lock()
        try {
            withContext(Dispatchers.IO) {
                Logger2.log("Analytics  V2: ", "deleting event with ID: ${events.eventId}")
                val dao = database.value as AnalyticsDaoImpl
                // Callable mode 1 with a one-element id list; the returned number is treated as
                // rows affected, so 0 means no row had that id.
                val result = CoroutinesRoom.execute(dao.db as RoomDatabase, true, AnalyticsQueryCallable(1, dao, listOf(events.eventId))) as Number
                if (result.toInt() < 1) Logger2.log("Analytics  V2: ", "event with ID: ${events.eventId} is not deleted")
                else Logger2.log("Analytics  V2: ", "event with ID: ${events.eventId} is deleted")
            }
        }finally {
            mutex.unlock()
        }
    }

    suspend fun storeEvent(pixel: String) {
        mutex.lock()
        try {
            withContext(Dispatchers.IO) {
                val entity = AnalyticsEventEntity(0L, pixel)
                val dao = database.value as AnalyticsDaoImpl
                CoroutinesRoom.execute(dao.db as RoomDatabase, true, AnalyticsInsertCallable(0, dao, entity))
                eventCount.getAndIncrement()
                Logger2.log("Analytics  V2: ", "Event Added in DB: $pixel")
            }
            // This runs while the mutex is still held, so the sync check and the batch read see
            // the table before another store or delete can change it.
            checkSyncConditions()
        }finally {
            mutex.unlock()
        }
    }

    suspend fun checkSyncConditions() {
        val notRunning = !syncJob.isRunning.get()
        // With a threshold of 50 and 49 pending events, the 50th store makes countReached true.
        val countReached = eventCount.get() >= AnalyticsInitializer.version
        // The remote-config interval is compared with a difference of currentTimeMillis values, so
        // it is taken as milliseconds.
        val timeReached = (System.currentTimeMillis() - lastSyncTime) > RemoteConfigs.getCache().getLong("analytics_cache_sync_interval")
        // Because && short-circuits, the network is queried only when no sync is running and a
        // count or time limit is met.
        val shouldSync = notRunning && (countReached || timeReached) && AnalyticsInitializer.companion.checkNetworkAvailable()
        if (shouldSync) {
            Logger2.log("Analytics  V2: ", "Sync condition match: True")
            syncEvents()
        } else Logger2.log("Analytics  V2: ", "Sync condition match: False")
    }

    override suspend fun logEvent(adUnitId: String?, revenue: String, value: Double, version: Int) {
        // The value, revenue and version arguments are stored under the generic strvalue,
        // strvalue2 and strvalue3 keys.
        val event: AnalyticsEvent = AnalyticsEvents.createEvent("ad_impression")
        event.putParam(value, "strvalue")
        event.putParam(revenue, "strvalue2")
        event.putParam(version, "strvalue3")
        event.putParam(adUnitId, "ad_unit_id")
        sendEvent(event)
    }

    override fun clear() {
        // The builder's extra params are replaced with a read-only view of a DefaultParamsMap
        // built from this builder, so writes through that map throw UnsupportedOperationException.
        pixelGenerator.extraParams = Collections.unmodifiableMap(DefaultParamsMap(pixelGenerator))
    }
}
