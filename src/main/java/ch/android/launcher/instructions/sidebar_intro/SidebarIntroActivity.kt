/*
 * Shows a sidebar onboarding screen over the launcher, wrapping the activity's content in a
 * left-edge sliding panel and pinning an arrow at a vertical offset taken from the launching
 * intent. The homeAnimationManager field is the shared state: it is started in onCreate, and both
 * onBackPressed and onDestroy cancel it and then null it. onCreate also starts language-support
 * loading on an IO coroutine. onDestroy records that the intro was shown and posts a dismiss
 * event, whichever way the screen is closed.
 */
package ch.android.launcher.instructions.sidebar_intro

import D5.launch
import logging.Logger2
import O7.UpdateScheduler
import Q.ActivityCallback
import Q.FunctionObserver
import Q.SidebarIntroViewModel
import animation.HomeAnimationManager
import app.backup.ViewClickListener
import app.bridge2.LambdaDispatcher
import Ba.SlidingPanelLayout
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivitySidebarIntroBinding
import animation.PrefsHolder
import app.ui.ThemeUtils
import kotlinx.coroutines.Dispatchers
import t.SidebarEvent
import org.greenrobot.eventbus.EventBus
import app.search3.SharedPreferencesDataStore
import app.search3.SearchUtils
import za.PanelConfig
import za.SlideEdge
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

class SidebarIntroActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_Y_CORD = "EXTRA_Y_CORD"
        @JvmField
        val DEFAULT_TOP_MARGIN = ThemeUtils.dpToPx(120f).toInt()
    }

    /**
     * Nullable because it is cleared after cancel(), so later calls through ?. do nothing.
     */
    private var homeAnimationManager: HomeAnimationManager? = HomeAnimationManager(this)
    lateinit var binding: ActivitySidebarIntroBinding
    lateinit var sidebarIntroViewModel: SidebarIntroViewModel

    override fun onBackPressed() {
        super.onBackPressed()
        Logger2.log("##HomeAnimationManager##", "back pressed on sidebar intro activity, checking any animation is pending")
        homeAnimationManager?.cancel()
        homeAnimationManager = null
        // The launcher's own home animation is played after the intro's animation manager has been
        // cancelled.
        Launcher.getLauncher(this).playHomeAnimation()
        homeAnimationManager?.cancel()
        homeAnimationManager = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_sidebar_intro)
        sidebarIntroViewModel = ViewModelProvider(this).get(SidebarIntroViewModel::class.java)
        // On a density-2 screen with no extra, this gives 120 dp × 2 = 240 px.
        val yCord = intent?.getIntExtra(EXTRA_Y_CORD, DEFAULT_TOP_MARGIN) ?: DEFAULT_TOP_MARGIN

        binding.clParent.setOnClickListener(ViewClickListener(this, 7));

        // start the home animation
        homeAnimationManager?.callback = ActivityCallback(this)
        homeAnimationManager?.start()

        // observe view model state
        sidebarIntroViewModel.liveData.observe(this, FunctionObserver(0, LambdaDispatcher(this, 4)))

        // create left panel
        val config = PanelConfig()
        config.offsetX = -1
        config.offsetY = -1
        config.scale = 1f
        config.shadowColor = Color.BLACK
        config.shadowAlpha = 0.8f
        config.shadowRadius = 5f
        config.dimAlpha = 0.25f
        config.edge = SlideEdge.LEFT
        config.onSlide = ActivityCallback(this)

        // The decor's first child is the content root; it must be detached before being added to
        // the panel, because a view can have only one parent.
        val decor = window.decorView as ViewGroup
        val layout = decor.getChildAt(0)
        decor.removeViewAt(0)
        val panelLayout = SlidingPanelLayout(this, layout, config)
        panelLayout.id = R.id.sliding_panel
        layout.id = R.id.sliding_layout

        // add root view (layout) to the panel and setup the panel in place of root view
        panelLayout.addView(layout)
        // Index 0 puts the panel where the content root was, keeping the decor's child order.
        decor.addView(panelLayout, 0)
        panelLayout.setOnPanelSlideListener(UpdateScheduler(this, config))
        panelLayout.getDefaultInterface()

        // place the arrow at the top start of the parent
        binding.leftArrow.layoutParams = (binding.leftArrow.layoutParams as ConstraintLayout.LayoutParams).apply {
            // -1 is ConstraintLayout's UNSET, which clears the old start-to-end and bottom anchors
            // so only the parent's top and start constraints remain.
            startToEnd = -1
            bottomToBottom = -1
            topToTop = binding.clParent.id
            startToStart = binding.clParent.id
            marginStart = resources.getDimension(R.dimen.sidebar_intro_arrow_margin).toInt()
            // The intent's y coordinate becomes the arrow's top margin below the parent's top
            // edge.
            topMargin = yCord
        }
        SearchUtils.logEvent("Onboarding_MinusOne_Intro_Screen_Shown", null, null, null, null, null)
        val viewModel = sidebarIntroViewModel
        // Falls back to an empty value when the app state or launcher is null.
        val supportedDeviceLanguage = LauncherAppState.getInstance(this)?.launcher?.supportedDeviceLanguage.orEmpty()
        // Runs on the IO dispatcher so loading stays off the main thread, and is tied to the view
        // model's scope rather than the activity's.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadLanguageSupport(supportedDeviceLanguage)
        }
    }

    override fun onDestroy() {
        (PrefsHolder.getInstance(this).prefs as SharedPreferencesDataStore).putBoolean("sidebar_intro_shown", true)
        EventBus.getDefault().post(SidebarEvent.DISMISS)
        homeAnimationManager?.cancel()
        homeAnimationManager = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations suppresses the transition when the activity is paused.
        overridePendingTransition(0, 0)
    }
}
