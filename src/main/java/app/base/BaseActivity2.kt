/*
 * Serves as a base for activities whose layout comes from a view binding. onCreate gets the
 * binding from getDataBinding, stores it and makes its root the content view, and onDestroy clears
 * it. A listener is registered with NetworkMonitor2 in each onResume and unregistered in
 * onDestroy. Helpers add or replace fragments, pad a view for system bars, keyboard and cutout,
 * and choose the system bar appearance by tablet layout.
 */
package app.base

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import app.search3.NetworkMonitor2
import prefs2.isTabletLayout
import com.welrovan.android.R

abstract class BaseActivity2<B : ViewBinding>: AppCompatActivity() {

    companion object {
        const val NO_FLAG = 0
    }

    private var _binding: ViewBinding? = null
    private var networkListener = ActivityNetworkListener(this)

    fun onNetworkConnected(){}
    fun onNetworkDisconnected(){}

    val loadingLayout: ShimmerFrameLayout? get()=null
    val errorLayout: View? get() = null
    open val viewModel: BaseViewModel? get() = null

    fun addFragment(fragmentGet: Fragment, frameId: Int, backStackTag: String) =
        addFragment(targetFragment = fragmentGet, layoutId = frameId, tag = backStackTag)

    /**
     * With replace true the fragment replaces the container's content and joins the back stack
     * only if addToBackStack is set. With replace false it is added on top and always pushed, so
     * back removes it. NO_FLAG (0) gives no animation in its slot, and the exit and pop-enter
     * slots always use nav_default_exit_anim.
     */
    fun addFragment(
        targetFragment : Fragment,
        layoutId : Int,
        tag : String,
        replace : Boolean = true,
        addToBackStack : Boolean = false,
        bundle : Bundle? = null,
        enterAnim : Int = NO_FLAG,
        exitAnim : Int = NO_FLAG
    ){
        bundle?.let { targetFragment.arguments = it }
        val fragmentManager = supportFragmentManager
        fragmentManager.run {
            beginTransaction()
                .apply {
                    setCustomAnimations(enterAnim,R.anim.nav_default_exit_anim,R.anim.nav_default_exit_anim,exitAnim)
                }
                .apply{
                    if(replace){
                        replace(layoutId,targetFragment,tag)
                        if (addToBackStack) addToBackStack(tag)
                    }else{
                        add(layoutId,targetFragment)
                        addToBackStack(tag)
                    }
                }
                .commit()
        }
    }

    /**
     * Padding is read once here, outside the listener, so each later inset dispatch starts from
     * the original values instead of stacking insets. Bottom padding is replaced outright: it is 0
     * while the keyboard shows, otherwise systemBars.bottom minus the IME bottom. For example, a
     * 48 px navigation bar with the keyboard hidden gives 48. Top adds only the cutout's safe
     * inset on API 28 and up.
     */
    fun fitWindowsInsets(view: View){
        val originalPadding = view.paddingTop
        val originalLeft = view.paddingLeft
        val originalRight = view.paddingRight
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Keyboard handling
            val isKeyboardOpen = insets.isVisible(WindowInsetsCompat.Type.ime())
            v.updatePadding(bottom = if (isKeyboardOpen) 0 else (-imeInsets.bottom + systemBars.bottom))

            // Standard padding handling
            val statusPadding = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                    insets.displayCutout?.safeInsetTop ?: 0
                else -> 0
            }
            v.updatePadding(
                top = originalPadding + statusPadding,
                left = originalLeft + systemBars.left,
                right = originalRight + systemBars.right
            )

            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }


    fun isBindingNull() = _binding == null

    /**
     * Unchecked cast: check isBindingNull first, since the field is null before onCreate and after
     * onDestroy.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: ViewBinding> getBinding(): T {
        return _binding as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getDataBinding()
        setContentView(getBinding<ViewBinding>().root)
    }

    override fun onResume() {
        super.onResume()
        NetworkMonitor2.register(networkListener)
    }

    override fun onDestroy() {
        _binding = null
        NetworkMonitor2.unregister(networkListener)
        super.onDestroy()
    }

    fun isInternetConnected() = NetworkMonitor2.started.get()

    abstract fun getDataBinding(): B

    /**
     * JvmName keeps this getter from sharing a JVM signature with the generic getBinding() method.
     */
    @get:JvmName("getViewBinding")
    val binding: B get() = getBinding()


    /**
     * True requests light-appearance status and navigation bars, meaning dark icons. Nothing
     * happens without a window.
     */
    fun setSystemBarsAppearance(isDarkStatusBar: Boolean) {
        window?.let { window ->
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

            windowInsetsController.isAppearanceLightStatusBars = isDarkStatusBar
            windowInsetsController.isAppearanceLightNavigationBars = isDarkStatusBar
        }
    }

    fun setSystemBarsDarkMode(){
        if(isTabletLayout()){
            setSystemBarsAppearance(false)
        }else{
            setSystemBarsAppearance(true)
        }
    }

}
