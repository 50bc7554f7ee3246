/*
 * Shows the continue-reading list in a shimmer-loading layout and handles taps on it. onCreate
 * gets the ViewModelFactory from the component. onViewCreated builds ContinueReadingViewModel with
 * it, observes its item list and its state, and starts a load, which onResume repeats each time
 * the screen returns. A picked item arrives in onResult and goes to ReaderModelSaver off the main
 * thread. A container tap opens BookSelectionActivity, and an image tap only goes back.
 */
package app.teltavo.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import animation.ActivityAnimator
import app.base.BaseBindingFragment
import app.callbacks.ResultCallback
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.home.ContinueReadingViewModel
import app.network.ObserverFunctionWrapper
import kotlinx.coroutines.CoroutineScope
import app.ui.binding.ShimmerListBindingBase
import app.ui.model.CrItemModel
import app.ui.style.ReadingMode
import launcher.AnalyticsEvents

class ContinueReadingFragment : BaseBindingFragment<ShimmerListBindingBase>(), View.OnClickListener,
    ResultCallback {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * This is assigned only when ComponentProvider returns a component. onViewCreated reads it, so
     * reaching that point without a component throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    override lateinit var viewModel: ContinueReadingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { ctx ->
            ComponentProvider.getComponent(ctx)?.let { cp ->
                viewModelFactory = cp.createMultiBindingMap()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContinueReadingViewModel::class.java)
        // Both the items and the state go to a ReaderFragmentCallback for this fragment, told
        // apart by the second argument: 1 here and 0 for the state observer.
        AnalyticsEvents.observe(this, viewModel.continueReadingItems, ReaderFragmentCallback(this, 1))
        binding.image.setOnClickListener(this)
        binding.container.setOnClickListener(this)
        val wrapped = ObserverFunctionWrapper(5, ReaderFragmentCallback(this, 0) as (Any?) -> Unit)
        viewModel.continueReadingState.observe(viewLifecycleOwner, wrapped)
        // On first display, load runs here and again in onResume.
        viewModel.load()
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == binding.container.id) {
            viewModel.logEvent("MinusOne_HomeTab_ContinueReading_BeginNewBook_Clicked")
            val activity = requireActivity()
            val selectorEnum = ReadingMode.Read
            val intent = Intent(activity, BookSelectionActivity::class.java)
            intent.addFlags(0x4000000)
            intent.putExtra("SELECTOR_TYPE", selectorEnum)
            startActivity(intent)
            val currentActivity = requireActivity()
            ActivityAnimator.overrideTransition(currentActivity, 2130772033, 2130772038)
            // Back is dispatched after the selector starts, so this screen is dismissed behind it.
            getActivity()?.onBackPressedDispatcher?.onBackPressed()
        } else if (id == binding.image.id) {
            getActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override val loadingLayout: ShimmerFrameLayout
        get() = binding.shimmer

    override fun onResult(crItemModel: CrItemModel) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.Default, block = ReaderModelSaver(crItemModel, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun getDataBinding(): ViewBinding {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // not yet in any view tree.
        return DataBindingUtil.inflate<ShimmerListBindingBase>(layoutInflater, 2131624185, null, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}
