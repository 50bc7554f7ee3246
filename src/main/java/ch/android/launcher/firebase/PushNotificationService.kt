package ch.android.launcher.firebase

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import messaging.IntentTaskService
import push.TokenRegistrationListener

/**
 * The app's push messaging service. A new registration token is paired with the Firebase
 * installation id; TokenRegistrationListener (kind 0) stores the token and reports both.
 */
class PushNotificationService : FirebaseMessagingService(), IntentTaskService {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        @Suppress("UNCHECKED_CAST")
        val listener = TokenRegistrationListener(this, token, 0) as OnCompleteListener<String>
        FirebaseInstallations.getInstance().id.addOnCompleteListener(listener)
    }

    /** A start intent's work is done: the service stops. */
    override fun finishTask(intent: Intent) {
        stopSelf()
    }
}
