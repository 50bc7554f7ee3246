package androidx.lifecycle

import android.Manifest
import app.base.OnboardingActivity

/**
 * The shrinker's merged Runnable: [kind] picks the body, [owner] is the captured object.
 * Kind 14: the onboarding activity's delayed notification-permission request.
 * Kind 12 is app.ui.StateHolder's (crash-report key store, out of the build).
 */
class DeferredDispatchRunnable(@JvmField val owner: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            14 -> (owner as OnboardingActivity).permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            else -> throw IllegalStateException("androidx.lifecycle.DeferredDispatchRunnable kind $kind waits for app.ui.StateHolder")
        }
    }
}
