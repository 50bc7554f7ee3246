package app.startup

import app.search3.NetworkMonitor2
import app.search4.HotwordsManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import appinit.CompletionDispatcher
import appinit.NetworkStateHandler
import ch.android.launcher.LawnchairApp
import com.android.launcher3.R
import com.welrovan.android.referrer.PlayReferrerWorker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app-start host. Remote config: once its defaults are set it is fetched and activated
 * (CompletionDispatcher kind 1), and every network change until then tries again
 * (NetworkStateHandler); activation fills the remote config cache and schedules AppActiveWorker
 * and the FCM topic (CallbackAdapter kind 0). Hot words are set up once the values fetched last time
 * are activated (CompletionDispatcher kind 0). The Play install referrer is read once
 * (PlayReferrerWorker, queued under its log tag; it retries until the Play service answers).
 */
class Bootstrapper(@JvmField val app: LawnchairApp) {
    @JvmField val hotwordsManager: HotwordsManager = HotwordsManager.getInstance()

    @JvmField @Volatile var remoteConfigActivated = false

    fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener(CompletionDispatcher(this, 1) as OnCompleteListener<Void>)
    }

    companion object {
        @JvmStatic
        fun start(app: LawnchairApp): Bootstrapper {
            val host = Bootstrapper(app)
            FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener(CompletionDispatcher(host, 0) as OnCompleteListener<Boolean>)
            NetworkMonitor2.register(NetworkStateHandler(host))
            host.fetchRemoteConfig()
            WorkManager.getInstance(app).enqueueUniqueWork("PlayReferrerWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(PlayReferrerWorker::class.java))
            return host
        }
    }
}
