package app.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.UserManager
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import animation.PrefsHolder
import abtest.RemoteConfigs
import app.search3.SearchUtils
import app.search3.SharedPreferencesDataStore
import app.launcher.dialog.FinishLauncherDialog
import app.ui.ProviderLambda
import app.callbacks.ResultCallbackLambda
import com.welrovan.android.R
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * This class is used to handle common on-boarding operations and view components,
 * where only main content will be handled by the extended sub classes.
 */
abstract class OnboardingActivity : AppCompatActivity() {


    /**
     * Set when the current user is not an admin user; in that case
     * [finish] does not mark on-boarding as complete.
     */
    var privateSpaceBlocked = false

    /**
     * Lazily created value provided by [ProviderLambda].
     */
    val lazyValue: Lazy<Any?> = lazy(ProviderLambda(this, 21))


    /**
     * Launcher for the runtime permission request.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null


    /**
     * Replaces fragment for the provided parameters with or without animation.
     *
     * @param fragment      Fragment to be added in activity.
     * @param animated      `true` for animating fragment replacement, otherwise `false`.
     * */
    fun replaceFragment(fragment: Fragment, animated: Boolean = true) {
        supportFragmentManager
            .beginTransaction()
            .also {
                // This lets the fragment manager optimise the operations inside this single
                // transaction.
                it.setReorderingAllowed(true)
                if (animated) {
                    it.setCustomAnimations(
                        R.anim.ob__in_from_right,
                        R.anim.ob__out_to_left
                    )
                }
                it.replace(R.id.fragment_container, fragment)
                // commit is asynchronous, so the new fragment is attached on a later main-thread
                // pass; it throws if the state has already been saved.
                it.commit()
            }
    }


    /**
     * Finishes the current on-boarding activity.
     *
     * This function handles update logic for the is_on_boarding_complete flag.
     */
    final override fun finish() {


        // For non-admin users is_on_boarding_complete is left unchanged, so closing the activity
        // does not count as finishing on-boarding.
        if (!privateSpaceBlocked) {
            // Marks on-boarding as complete.
            (PrefsHolder.get(this).prefs as SharedPreferencesDataStore).putBoolean(
                "is_on_boarding_complete",
                true
            )
        }


        super.finish()
    }


    /**
     * Makes the current activity full screen.
     */
    fun makeFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.also {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // A swipe shows the bars for a moment, and then they hide again.
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
        }
    }


    /**
     * Registers [ActivityResultLauncher] for requesting and handling result for the permission.
     */
    fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ResultCallbackLambda(this, 21)
        )
    }


    /**
     * Shows [FinishLauncherDialog] when the app runs for a non-admin user.
     */
    fun showPrivateSpaceDialog() {
        FinishLauncherDialog(ContextHolder(this)).show(
            supportFragmentManager,
            FinishLauncherDialog::class.java.simpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        // requestWindowFeature must come before any content is added, so it runs before
        // super.onCreate; from R onwards makeFullScreen uses the insets controller instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        super.onCreate(savedInstanceState)

        // registerForActivityResult has to be called before the activity is started, so it happens
        // in onCreate on every creation.
        registerPermissionLauncher()

        // Non-admin users (such as a private space profile) are shown a dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val um = getSystemService(Context.USER_SERVICE) as UserManager
            if (!um.isAdminUser) {
                Logger2.log(
                    "OnBoarding",
                    "app does not run in private space. please use your normal profile."
                )
                // This is set before the dialog is shown, so finish() later skips marking
                // on-boarding as complete for this user.
                privateSpaceBlocked = true
                SearchUtils.logEventWithDefaults(
                    "Onboarding_WelcomeScreen_PrivateSpace_Prompt_Shown"
                )
                showPrivateSpaceDialog()
            }
        }
        val shouldEnable = RemoteConfigs.getBoolean("notification_permission_onstartup_enable")
        if (shouldEnable) {
            val mainHandler = Handler(Looper.getMainLooper())
            // This runs half a second after onCreate, on the main thread.
            mainHandler.postDelayed(androidx.lifecycle.DeferredDispatchRunnable(this, 14), 500)
        }

        // Logs the app initiated event once, guarded by a preference flag.
        lifecycleScope.launch {
            AppInitiatedCoroutine(this@OnboardingActivity)
                .run()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // The launcher belongs to this instance only, and a recreated activity registers a new one
        // in onCreate.
        permissionLauncher = null
    }

}
