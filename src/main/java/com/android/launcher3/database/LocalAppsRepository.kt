/*
 * Keeps an in-memory list of launchable apps for the current user and answers app-name searches
 * from it, leaving out home-screen apps and packages with a fixed name fragment. One instance
 * behind the companion object does all the work. Install and uninstall events become tasks on a
 * three-thread pool that add or remove single entries. getLocalApps with forceRefresh rebuilds the
 * whole list on an IO coroutine at most once every five seconds. Every write locks the list object
 * itself, and an atomic flag keeps two full rebuilds from overlapping.
 */
package com.android.launcher3.database

import logging.Logger
import abtest.RemoteConfigs
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.os.Process
import androidx.annotation.WorkerThread
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalAppsRepository private constructor() {

    /**
     * With three pool threads, add and remove tasks for the same package may run in either order.
     */
    private val executor: ExecutorService =
        Executors.newFixedThreadPool(3)

    private var job: CompletableJob? = null
    /**
     * Stamped when a full scan finishes; getLocalApps uses it to space out rebuilds.
     */
    private var mLastSync: Date? = null
    /**
     * Set while a rebuild coroutine runs; see refreshApps.
     */
    private val mRefreshing = AtomicBoolean(false)
    /**
     * Every write and the suggestion filter synchronize on this list object, so it is changed in
     * place and never reassigned.
     */
    private var mLocalApps: MutableList<LocalApp> = mutableListOf()

    /**
     * Lowercases the name with Locale.US so it compares with the query, which getAppSuggestionsFor
     * lowercases the same way.
     */
    private fun matches(info: LocalApp, query: String): Boolean {
        return matches(info.name.lowercase(Locale.US), query)
    }

    /**
     * Checks whether the characters of [matchValue] appear in [name] in the same order.
     * @param name is the app name from which we need to search for match
     * @param matchValue is the text whose characters are looked up in [name].
     */
    private fun matches(name: String, matchValue: String): Boolean {
        val searchNumber = matchValue.length
        val nameNumber = name.length

        // Fails at once for an empty query or one longer than the name, since no in-order match
        // can exist then.
        if (nameNumber >= searchNumber && searchNumber > 0) {
            var current = 0
            for (i in 0 until nameNumber) {
                // ++current only runs when the characters are equal, because && short-circuits.
                // For name "google maps" and query "gm", 'g' at index 0 moves current to 1, and
                // 'm' at index 7 moves it to 2, which equals the length, so the result is true.
                if (name[i] == matchValue[current] && ++current == searchNumber) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * adds package to the local apps.
     * @param context the context via which to run the task
     * @param packageName is the identifier for an app
     */
    private fun addPackage(context: Context, packageName: String) {
        if (packageName.isEmpty()) {
            return
        }
        // Runs off the caller's thread, so the entry appears some time after this call returns.
        executor.submit {
            try {
                val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE)
                        as LauncherApps

                // Checks the package for the calling process's user; a disabled package is dropped
                // without logging.
                val isUserEnabled = launcherApps.isPackageEnabled(
                    packageName, Process.myUserHandle()
                )
                if (!isUserEnabled) return@submit

                val launcherAppsPackages = getLauncherApps(context)
                // Home-screen apps and packages with the fixed name fragment are excluded, the
                // same filter the full rebuild applies.
                if (isOurPackage(packageName) || launcherAppsPackages.contains(packageName)) {
                    return@submit
                }
                // Packages with no launchable activity are skipped.
                val intent = context.packageManager.getLaunchIntentForPackage(packageName)
                    ?: return@submit
                Logger.debug(TAG, "adding package: $packageName")
                val label = context.packageManager.getApplicationLabel(
                    context.packageManager.getApplicationInfo(packageName, 0)
                ).toString()

                val localApp = LocalApp(label, packageName, intent)
                // Not added if an entry with this package name is already present.
                synchronized(mLocalApps) {
                    if (mLocalApps.none { it.packageName == packageName }) mLocalApps.add(localApp)
                }
            } catch (e: Exception) {
                // Any failure, such as a package removed before its info is read, is logged and
                // leaves the list unchanged.
                Logger.exception(TAG, "error while adding package: $packageName", e)
            }
        }
    }

    @WorkerThread
    private fun getAppSuggestionsFor(query: String, count: Int): ArrayList<LocalApp> {
        // An empty query returns an empty list rather than every app.
        if (mLocalApps.isEmpty() || query.isEmpty()) return arrayListOf()

        val searchKeyword = query.lowercase(Locale.US)

        // Filters under the list lock so add, remove and rebuild tasks cannot change the list
        // mid-iteration; distinct then drops equal entries.
        val searchResults = synchronized(mLocalApps) { mLocalApps.filter {
            matches(it, searchKeyword)
        } }.distinct()

        val searchResultsOfApps = searchResults.toMutableList().apply {
            // Orders matches by the index of the query's first character in each name, and the
            // sort is stable, so ties keep list order. For "ca", "Calendar" (index 0) comes before
            // "Pocket Cast" (index 2).
            sortWith { app1: LocalApp, app2: LocalApp ->
                val char = searchKeyword[0]

                val app1Index = app1.name.lowercase(Locale.US).indexOf(char)
                val app2Index = app2.name.lowercase(Locale.US).indexOf(char)
                app1Index.compareTo(app2Index)
            }
        }

        // Returns at most count apps: with 7 matches and count 5, the first five sorted ones; with
        // 3 matches, all three.
        return if (searchResultsOfApps.size < count) {
            ArrayList(searchResultsOfApps)
        } else {
            val apps = searchResultsOfApps.subList(0, count)
            ArrayList(apps)
        }
    }

    /**
     * Collects the package of each activity that answers the HOME intent, so launcher apps can be
     * kept out of the list. A package is left out of the result when its name appears anywhere
     * inside the remote-config string, because String.contains does a substring check. On an
     * error, the packages gathered so far are returned.
     */
    private fun getLauncherApps(context: Context): Set<String> {
        val launcherApps = HashSet<String>()
        val launcherAppsList = RemoteConfigs.getString("settings_app_packages")
        try {
            val packageManager = context.packageManager
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            val resolvedInfos = packageManager.queryIntentActivities(intent, 0)

            resolvedInfos.forEach {
                val packageName = it.activityInfo.packageName
                if (!launcherAppsList.contains(packageName)) {
                    launcherApps.add(it.activityInfo.packageName)
                }

            }
        } catch (e: Exception) {
            Logger.error(TAG, "error fetching launcher apps: ${e.message}")
        }

        return launcherApps
    }

    /**
     * Runs the scan on a new IO coroutine and hands the result back to the suspending caller. The
     * continuation is resumed once with the finished list, and mLastSync is stamped just before.
     */
    private suspend fun getInstalledApps(context: Context): List<LocalApp> {
        Logger.debug(TAG, "Getting installed apps")
        return suspendCoroutine { continuation ->
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    val systemApps = mutableListOf<LocalApp>()

                    val launcherApps = getLauncherApps(context)
                    val launcher = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
                    // Passing null lists launcher activities of all packages for the current user.
                    // A package with several such activities yields several entries, each with
                    // that package's launch intent.
                    val intents = launcher.getActivityList( null /* all packages */, Process.myUserHandle() )

                    intents.forEach {
                        // An error for one activity is logged, and only that entry is skipped.
                        try {
                            if (!isOurPackage(it.applicationInfo.packageName) && !launcherApps.contains(it.applicationInfo.packageName)) {
                                context.packageManager.getLaunchIntentForPackage(it.applicationInfo.packageName)?.let { intent ->
                                   systemApps.add(LocalApp(name = it.label.toString(), packageName = it.applicationInfo.packageName, launcherIntent = intent ) )
                                }
                            }
                        } catch (e: Exception) { Logger.error(TAG, "exception in adding installed apps: ${e.message}") }
                    }
                    mLastSync = Date()
                    continuation.resume(systemApps)
                }
            } catch (e: Exception) {
                // Catches errors raised while starting the coroutine; in that case the caller gets
                // an empty list.
                e.printStackTrace()
                Logger.exception(TAG, "error in getInstalledApps() => ", e)
                continuation.resume(emptyList())
            }
        }
    }

    /**
     * returns the list of local apps, refreshing it first when [forceRefresh] is set
     * and the last sync is at least five seconds old.
     * @param context the context.
     * @param forceRefresh flag for refresh native api call or not.
     * @see [refreshApps]
     * @see [getInstalledApps]
     */
    private fun getLocalApps(context: Context, forceRefresh: Boolean): List<LocalApp> {
        if (forceRefresh) {
            // Throttles rebuilds by dividing the elapsed milliseconds down to whole seconds. A
            // sync 4.9 s ago gives 4 and is skipped, while 5.2 s gives 5 and starts a rebuild.
            // Before the first sync, mLastSync is null and a rebuild always starts.
            if (mLastSync == null || (Date().time - mLastSync!!.time) / 1000 >= 5) {
                refreshApps(context)
            }
            // refreshApps only starts the work, so this returns the current list before the
            // rebuild lands. Callers get the live list object, not a copy.
            return mLocalApps
        }
        return mLocalApps
    }

    private fun isBrowser(localApp: LocalApp): Boolean {
        // True only for a package in the set whose label contains "browser", ignoring case.
        return if (localApp.packageName in blackListedAppsPackages) {
            localApp.name.contains("browser", true)
        } else {
            false
        }
    }

    /**
     * Matches by substring, so any package whose name contains the fixed fragment counts, not only
     * an exact name.
     */
    private fun isOurPackage(packageName: String): Boolean {
        return packageName.contains(
            "com.welrovan.android"
        )
    }

    private fun refreshApps(context: Context) {
        // A concurrent refresh gives up at once instead of waiting; the flag is held until the
        // refresh coroutine ends, whichever thread that ends on.
        if (!mRefreshing.compareAndSet(false, true)) return

        // The job is completed and cleared in finally, so it does not outlive this rebuild.
        job = SupervisorJob()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val installedApps = getInstalledApps(context)
                // Clear and add happen under one lock, so readers never see a half-rebuilt list.
                // The list is changed in place because the list object is itself the lock.
                synchronized(mLocalApps) {
                    mLocalApps.clear()
                    mLocalApps.addAll(installedApps)
                }
            } catch (e: InterruptedException) {
                // a failed refresh keeps the current list
            } catch (e: ExecutionException) {
            } catch (e: TimeoutException) {
            } finally {
                job?.let {
                    job!!.complete()
                }
                job = null
            }
            // Cleared only after the job is tidied, which lets the next rebuild start.
            mRefreshing.set(false)
        }
    }

    private fun removePackage(packageName: String) {
        if (packageName.isEmpty()) return

        // Removes every entry with this package name, not only the first, through the iterator
        // under the list lock.
        executor.submit {
            Logger.debug(TAG, "removing package: $packageName")
            try {
                synchronized(mLocalApps) {
                    val iterator = mLocalApps.listIterator()
                    while (iterator.hasNext()) {
                        if (packageName == iterator.next().packageName) {
                            iterator.remove()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(TAG, "error while removing package: $packageName")
            }
        }
    }

    fun getRecentApps(): ArrayList<LocalApp> {
        return ArrayList<LocalApp>()
    }

    companion object {

        private const val TAG = "##LocalAppsRepository##"
        /**
         * Created eagerly with the companion, so every static entry point shares this one instance
         * and its list.
         */
        private val sInstance = LocalAppsRepository()
        /**
         * Read only by isBrowser.
         */
        private val blackListedAppsPackages: HashSet<String> = object: HashSet<String>() {
            init {
                add("com.welrovan.android")
                add("com.kite.android")
                add("com.myweather.android")
                add("com.thesweepshub.android")
                add("com.primetimenews.android")
                add("com.prizegrab.android")
                add("com.samsung.android.app.watchmanagerstub")
            }
        }

        /**
         * initiates add package request given a package name.
         * @see sInstance.addPackage
         */
        fun appInstalled(context: Context, packageName: String) {
            sInstance.addPackage(context, packageName)
        }
        /**
         * initiates remove installed package request given a package name.
         * @see sInstance.removePackage
         */
        fun appUnInstalled(packageName: String) {
            sInstance.removePackage(packageName)
        }

        /**
         * retrieves list of local apps
         * @param context the context.
         * @param forceRefresh flag for refresh native api call or not.
         * @see sInstance.getLocalApps
         */
        fun getLocalApps(context: Context, forceRefresh: Boolean): List<LocalApp> {
            return sInstance.getLocalApps(context, forceRefresh)
        }

        /**
         * Runs the search on the calling thread; the method behind it is marked for worker
         * threads.
         */
        fun getAppSuggestions(query: String, appsCount: Int): ArrayList<LocalApp> {
            return sInstance.getAppSuggestionsFor(query, appsCount)
        }
        fun getRecentApps(): ArrayList<LocalApp> {
            return sInstance.getRecentApps()
        }
    }
}
