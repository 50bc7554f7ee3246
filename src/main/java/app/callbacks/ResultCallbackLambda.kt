package app.callbacks

import androidx.activity.result.ActivityResultCallback
import logging.Logger2

/**
 * The shrinker's merged result callback: [kind] picks the body, [owner] is the captured object.
 * Kind 21: the onboarding activity's answer to its notification-permission request (granted or not).
 */
class ResultCallbackLambda(@JvmField val owner: Any, @JvmField val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        Logger2.log("OnBoarding", "notification permission granted: $result")
    }
}
