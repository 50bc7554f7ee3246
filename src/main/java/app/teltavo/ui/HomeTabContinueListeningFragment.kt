/*
 * Runs the home tab's continue-listening screen. onCreate obtains the view model factory,
 * onViewCreated creates the view model and hooks up observers and clicks, and onResume collects
 * the use case again each time the screen comes back. Loaded items reach ListenFragmentCallback
 * through continueListeningItems, and tapped rows are saved off the main thread. The lifecycle
 * order matters because viewModel is lateinit and is assigned only in onViewCreated.
 */
package app.teltavo.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.home.ContinueListeningViewModel
import app.network.ObserverFunctionWrapper
import app.bridge2.LambdaDispatcher
import app.bible.prefs.UserPreferenceSaver
import app.callbacks.EventListener
import app.base.collectWithLoading
import app.ui.binding.ShimmerRecyclerBindingBase
import app.ui.model.ClItemModel
import app.ui.style.ReadingMode
import com.facebook.shimmer.ShimmerFrameLayout
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity
import animation.ActivityAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.AnalyticsEvents

class HomeTabContinueListeningFragment :
    BaseBindingFragment<ShimmerRecyclerBindingBase>(),
    View.OnClickListener,
    EventListener {
    /**
     * Assigned in onCreate and read in onViewCreated when the view model is created.
     */
    lateinit var viewModelFactory: ViewModelFactory
    override lateinit var viewModel: ContinueListeningViewModel


    override fun getDataBinding(): ViewBinding = ShimmerRecyclerBindingBase.inflate(layoutInflater)

    /**
     * Exposes the binding's shimmer view to the base class as this fragment's loading layout, so
     * it is only valid while the binding exists.
     */
    override val loadingLayout: ShimmerFrameLayout
        get() = binding.shimmer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { ComponentProvider.getComponent(it)?.let { component -> viewModelFactory = component.createMultiBindingMap() } }
    }

    override fun onResume() {
        super.onResume()
        // This is called on every resume, so returning to the screen starts a new collection of
        // the use case in viewModelScope, with results handed to the view model through
        // LambdaDispatcher kind 16.
        viewModel.collectWithLoading(
            viewModel.continueListeningUseCase,
            Unit,
            LambdaDispatcher(viewModel, 16),
            {},
            viewModel.viewModelScope
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the observers below and before onResume uses viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContinueListeningViewModel::class.java)
        AnalyticsEvents.observe(this, viewModel.continueListeningItems, ListenFragmentCallback(this, 1))
        binding.image.setOnClickListener(this)
        binding.container.setOnClickListener(this)
        // true (a row was opened) closes this screen.
        viewModel.continueListeningState.observe(viewLifecycleOwner, ObserverFunctionWrapper(5, ListenFragmentCallback(this, 0) as (Any?) -> Unit))
    }

    override fun onEvent(clItemModel: ClItemModel) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.Default, block = ListenModelSaver(clItemModel, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.container.id -> {
                // Resetting the listen preferences is launched but not awaited, so the selector
                // activity starts without waiting for it.
                lifecycleScope.launch(Dispatchers.IO) { UserPreferenceSaver.initListenPrefs() }
                viewModel.logEvent("MinusOne_HomeTab_ContinueListening_BeginNewBook_Clicked")
                val intent = Intent(requireActivity(), BookSelectionActivity::class.java)
                // If BookSelectionActivity is already in the task, the activities above it are
                // cleared and that instance is brought forward.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SELECTOR_TYPE", ReadingMode.Listen)
                startActivity(intent)
                ActivityAnimator.applyTransition(requireActivity(), 2130772033, 2130772038)
                // After the selector has been launched, a back press leaves this screen.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // The image acts only as a close control and triggers back navigation.
            binding.image.id -> activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
