/*
 * Serves as a base for fragments built on a view binding. onCreateView takes the binding from
 * getDataBinding and returns its root, and onDestroyView drops it, so binding is valid only
 * between those calls. A connectivity listener is registered with NetworkMonitor2 in onViewCreated
 * and removed in onDestroy. Helpers replace child fragments, open a URL in a custom tab, log an
 * onboarding analytics event and forward launcher state down the child fragment tree.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.search3.CustomTabLauncher
import app.search3.NetworkMonitor2
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore
import analytics.logEventWithDefaults
import app.preferences.PreferenceStore
import com.facebook.shimmer.ShimmerFrameLayout


abstract class BaseBindingFragment<T: ViewBinding>(): Fragment() {

    companion object {
        const val NO_FLAG = 0
    }

    private var _binding : T?= null

    @Suppress("UNCHECKED_CAST")
    val binding: T
    get()= _binding as T

    open val loadingLayout : ShimmerFrameLayout? get()=null
    val errorLayout : View? get() = null
    open val viewModel: BaseViewModel? get() = null
    /**
     * Lazy caches the first result, so if context is null at first access this stays null for the
     * fragment's life.
     */
    val defaultPreferences: SharedPreferencesDataStore? by lazy { context?.let { PrefsHolder.get(it).prefs } }


    abstract fun getDataBinding(): ViewBinding

    open fun onNetworkConnected() {}
    open fun onNetworkDisconnected() {}
    fun onSidebarVisibilityChanged(visible: Boolean) {}
    fun isBindingNull() = _binding == null

    private var networkListener = ConnectivityListener(this)

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = getDataBinding() as T
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    final override fun onDestroy() {
        NetworkMonitor2.unregister(networkListener)
        super.onDestroy()
    }

    fun isInternetConnected() = NetworkMonitor2.started.get()

    override fun onViewCreated(view : View, bundle : Bundle?) {
        super.onViewCreated(view, bundle)
        NetworkMonitor2.register(networkListener)
    }

    /**
     * Does nothing once the fragment is not added. commitAllowingStateLoss avoids the exception
     * after state is saved, but such a change may not survive restoration.
     */
    fun addChildFragment(containerId: Int, fragment : Fragment, tag: String = ""){
        if(!isAdded) return
        childFragmentManager.beginTransaction().replace(containerId,fragment, tag).commitAllowingStateLoss()
    }
    
    /**
     * The launcher is disconnected right after launching, so each call uses a fresh one.
     */
    fun openUrlInToCustomTab(url: String){
        activity?.let {
            val launcher = CustomTabLauncher(it)
            launcher.launchUrlSafe(url, launcher.toolbarColor)
            launcher.disconnect()
        }
    }


    /**
     * Runs on the Default dispatcher in lifecycleScope, so it is cancelled when the fragment is
     * destroyed. Nothing is logged when current_launcher_mode is "always", and a missing value
     * counts as "just_once".
     */
    fun fireWelcomeOnBoardingEvent(){
        lifecycleScope.launch(Dispatchers.Default) {
            if(defaultPreferences?.getString("current_launcher_mode","just_once")== "always")return@launch
            val id = PreferenceStore.getInt("onboarding_variant")
            logEventWithDefaults("Onboarding_WelcomeScreen_shown", params = mapOf("onboarding_variant" to id))
        }
    }

    fun propagateEvent(action: LauncherState2){
        childFragmentManager.fragments.let{
            // Only EnabledState is forwarded, recursively, and only to children that are
            // BaseBindingFragments.
            if(it.isEmpty()) return
            when (action) {
                is EnabledState -> it.filterIsInstance<BaseBindingFragment<*>>().forEach { fragment ->
                    fragment.propagateEvent(action)
                }
            }
        }
    }
}
