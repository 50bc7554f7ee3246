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
import app.lifecycle.observeFlow
import app.bible.prefs.UserPreferenceSaver
import app.callbacks.EventListener
import app.ui.binding.ShimmerRecyclerBindingBase
import app.ui.model.ClItemModel
import app.ui.style.ReadingMode
import com.facebook.shimmer.ShimmerFrameLayout
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity
import animation.ActivityAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeTabContinueListeningFragment :
    BaseBindingFragment<ShimmerRecyclerBindingBase>(),
    View.OnClickListener,
    EventListener {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ContinueListeningViewModel


    override fun getDataBinding(): ViewBinding = ShimmerRecyclerBindingBase.inflate(layoutInflater)

    override fun getLoadingLayout(): ShimmerFrameLayout = binding.loadingLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only sets the factory. The view model is created in onViewCreated, which throws if
        // the component was unavailable.
        context?.let { ComponentProvider.getComponent(it)?.let { component -> viewModelFactory = component.createMultiBindingMap() } }
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so viewModel is initialized here. The data reloads on
        // every resume.
        viewModel.collectWithLoading(
            viewModel.continueListeningUseCase,
            Unit,
            viewModel::onListenModelLoaded,
            {},
            viewModel.viewModelScope
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before observeFlow below and before onResume uses viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContinueListeningViewModel::class.java)
        observeFlow(viewModel.continueListeningAlias) {
            lifecycleScope.launch { ContinueListeningLoader(this@HomeTabContinueListeningFragment, it).load() }
        }
        binding.image.setOnClickListener(this)
        binding.container.setOnClickListener(this)
        viewModel.continueListeningState.observe(viewLifecycleOwner) {
            // Statuses other than these three leave the view unchanged.
            when(it.realStatus) {
                ShimmerRecyclerBindingBase.SHOW_CONTENT -> hideLoadingIndicator()
                ShimmerRecyclerBindingBase.SHOW_PROGRESS -> showLoadingIndicator()
                ShimmerRecyclerBindingBase.SHOW_EMPTY_VIEW -> binding.flipper.showHiddenView()
            }
        }
    }

    override fun onEvent(clItemModel: ClItemModel) {
        // Saving runs on Default and is cancelled if the lifecycle ends first.
        lifecycleScope.launch(Dispatchers.Default) { ListenModelSaver(clItemModel, this@HomeTabContinueListeningFragment).save() }
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.container.id -> {
                // Preferences are initialized on IO concurrently with the navigation below;
                // nothing orders the two.
                lifecycleScope.launch(Dispatchers.IO) { UserPreferenceSaver.initListenPrefs() }
                viewModel.logEvent("MinusOne_HomeTab_ContinueListening_BeginNewBook_Clicked")
                val intent = Intent(requireActivity(), BookSelectionActivity::class.java)
                // If BookSelectionActivity is already in the task, the activities above it are
                // finished and it is reused.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SELECTOR_TYPE", ReadingMode.Listen)
                startActivity(intent)
                ActivityAnimator.applyTransition(requireActivity(), 2130772033, 2130772038)
                // After the new screen is launched, this screen is dismissed through the back
                // dispatcher.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // The image acts as a back button.
            binding.image.id -> activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        const val TITLE_RES = 0
    }
}
