/*
 * Bottom sheet that lists versions for a reading mode. onCreate gets a ViewModelFactory from the
 * app component and builds the VersionsViewModel. onCreateView inflates the shimmer list binding.
 * onViewCreated reads a ReadingMode argument, sets it on the view model and reloads. It also
 * installs an empty RecyclerItemAdapter and observes versions, error visibility and loading
 * through OnboardingStateObserver. SaveVersionSelection later reads this sheet's
 * viewModel.readingMode and dismisses it.
 */
package version.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.ui.binding.ShimmerListBinding
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.launch
import app.listeners.VersionListener
import logging.Logger2
import reader.mode.ReadingMode
import reader.viewmodel.VersionsViewModel
import launcher.AnalyticsEvents
import java.util.ArrayList

class VersionOnboardingBottomSheet : BaseFragment(), VersionListener {
    companion object {
        /**
         * Passed as the style argument of setStyle in onCreate, together with the
         * BaseBottomSheetDialog theme.
         */
        const val DEFAULT_STYLE = 0
    }
    val TAG: String = "##VersionOnboardingBottomSheet##"

    /**
     * Created in onCreate from the factory below. SaveVersionSelection reads its readingMode.
     */
    lateinit var viewModel: VersionsViewModel
    /**
     * Filled from the app component in onCreate, before the view model is created from it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ShimmerListBinding
    /**
     * Created empty in onViewCreated and kept both here and on the RecyclerView.
     */
    lateinit var adapter: RecyclerItemAdapter
    /**
     * Usable only after onCreateView has assigned binding.
     */
    fun getLoadingLayout(): ShimmerFrameLayout = binding.shimmerLayout
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.info(TAG, "onCreate")
        context?.let { context ->
            ComponentProvider.getComponent(context)?.also { component ->
                viewModelFactory = component.createMultiBindingMap()
            }
        }

        setStyle(DEFAULT_STYLE, R.style.BaseBottomSheetDialog)
        val activity = viewModelFactory.let {  factory ->
            ViewModelProvider(this, factory).get(VersionsViewModel::class.java)
        }
        this.viewModel = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger2.info(TAG, "onCreateView")
        // Inflated without a parent. The returned root is attached by the fragment framework.
        val binding = ShimmerListBinding.inflate(inflater, null, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData bound in the layout update while this fragment
        // is active.
        binding.lifecycleOwner = this
        Logger2.info(TAG, "initConfig")

        // Initialize config if provided
        val config = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("versions_config", ReadingMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("versions_config") as? ReadingMode
            }
        }

        // Without a ReadingMode argument, the view model keeps its current mode and no reload
        // starts.
        config?.also { config ->
                viewModel.apply {
                    this.readingMode = config
                    // reload runs in viewModelScope, so it is tied to the view model's lifetime
                    // rather than to this view.
                    viewModelScope.launch {
                        reload()
                    }
                }
            }

        // Initialize RecyclerView
        binding.itemList.run {
            layoutManager = LinearLayoutManager(this@VersionOnboardingBottomSheet.context)
            this@VersionOnboardingBottomSheet.adapter = RecyclerItemAdapter(ArrayList<RecyclerItem>())
            adapter = this@VersionOnboardingBottomSheet.adapter

        }
        // state is just this fragment. It is passed to AnalyticsEvents.observe and to each
        // OnboardingStateObserver.
        var state = this@VersionOnboardingBottomSheet

        // Observe state flows
        viewModel.apply {
            // Each observer gets a kind number: 0 for the versions list, 1 for error visibility
            // and 2 for loading state.
            AnalyticsEvents.observe(state, viewModel.versionsLiveData, OnboardingStateObserver(state, 0))
            AnalyticsEvents.observe(state, viewModel.errorVisibleState, OnboardingStateObserver(state, 1))
            AnalyticsEvents.observe(state, viewModel.loadingState, OnboardingStateObserver(state, 2))
        }
    }
}
