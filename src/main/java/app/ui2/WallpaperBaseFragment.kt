package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.network.monitor.NetworkListener
import app.network.monitor.NetworkMonitor

/**
 * A convenience class to extend when you only want to listen for a change in network connectivity.
 *
 */
abstract class WallpaperBaseFragment<T : ViewBinding> : Fragment() {
    abstract fun getDataBinding(): T
    private var viewBinding: T? = null

    val binding: T
        get() = viewBinding as T

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = getDataBinding()

        return binding.root
    }

    /**
     * Kept in a field so the same lambda instance is passed to addListener and removeListener. A
     * fresh lambda would not match the registered one.
     */
    private val connectivityListener = NetworkListener { connected ->
        if (connected) onNetworkConnected()
    }



    /**
     * The listener is removed only when the fragment is destroyed, not when its view is destroyed.
     */
    final override fun onDestroy() {
        // Always Ensure Listener Cleanup
        NetworkMonitor.removeListener(connectivityListener)
        super.onDestroy()
    }

    override fun onDestroyView() {

        // Release the binding so the view is not leaked
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, while removal happens once in onDestroy.
        NetworkMonitor.addListener(connectivityListener) // REFERENCE ADDED

    }

    /**
     * Call once internet connectivity becomes true with this method call back.
     *
     */
    open fun onNetworkConnected() {}

}
