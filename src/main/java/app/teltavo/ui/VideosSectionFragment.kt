/*
 * Shows the videos section. onCreate builds VideosViewModel and logs an expand event on every
 * creation. onViewCreated wires the image click, observes the videos list and starts the videos
 * use case in viewModelScope.
 */
package app.teltavo.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.callbacks.VideoItemState
import app.listener.AnimationUpdateListener
import adconfig.AdConfig
import app.bridge2.LambdaDispatcher
import app.home.VideosViewModel
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.brabelix.ResultHandler
import app.ui.binding.ImageListBinding
import launcher.AnalyticsEvents

class VideosSectionFragment : BaseBindingFragment<ImageListBinding>(), VideoItemState,
    AnimationUpdateListener {

    companion object {
        const val DEFAULT_ID = 0
    }

    lateinit var viewModelFactory: ViewModelFactory
    override lateinit var viewModel: VideosViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let { ctx ->
            ComponentProvider.getComponent(ctx)?.let { cp ->
                viewModelFactory = cp.createMultiBindingMap()
            }
        }
        // This depends on the factory assignment just above. Without a component, viewModelFactory
        // is unset and this line throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(VideosViewModel::class.java)
        viewModel.logEvent("MinusOne_HomeTab_Videos_Section_Expanded")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener(
            com.google.android.material.datepicker.ViewClickDispatcher(this, 6)
        )
        // Each emitted list goes to LambdaDispatcher kind 20, which launches
        // DiscoverSectionCoroutine to show the rows.
        AnalyticsEvents.observe(this, viewModel.videosView, LambdaDispatcher(this, 20))
        val scope = viewModel.viewModelScope
        val dispatcher = LambdaDispatcher(viewModel, 18)
        val functionWrapper = ResultHandler(12)
        // This runs each time the view is created, in viewModelScope, so it outlives the view. Its
        // dispatcher wraps the view model rather than this fragment.
        viewModel.videosUseCase.launchWithHandler(scope, Unit, dispatcher, functionWrapper)
    }

    override fun onAnimationUpdate(config: AdConfig) {}

    override fun getDataBinding(): ViewBinding {
        return DataBindingUtil.inflate<ImageListBinding>(layoutInflater, 2131624191, null, false)
    }
}
