/*
 * Hosts the articles section of the home tab. In onCreate it builds its ArticlesViewModel from the
 * component's factory and logs that the section was expanded. Once the view exists, it wires the
 * search icon to a navigation event, observes articlesView for rendering and starts the articles
 * use case in the view model's scope.
 */
package app.teltavo.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.callbacks.ArticleItemState
import app.bridge2.LambdaDispatcher
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.flow.NavigationDispatcher
import app.flow.ThemeEvent
import app.home.ArticlesViewModel
import app.ui.binding.SearchBarBinding2
import launcher.AnalyticsEvents

class HomeTabArticlesFragment :
    BaseBindingFragment<SearchBarBinding2>(),
    ArticleItemState {

    override lateinit var viewModel: ArticlesViewModel


    lateinit var viewModelFactory: ViewModelFactory

    override fun getDataBinding(): ViewBinding = SearchBarBinding2.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { ctx ->
            ComponentProvider.getComponent(ctx)?.let {
                // The factory comes from the component's multibinding map, and the
                // ViewModelProvider call below needs it to be set already.
                viewModelFactory = it.createMultiBindingMap()
            }
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(ArticlesViewModel::class.java)

        // This is logged once per onCreate, so a recreated fragment logs the expansion again.
        viewModel.logEvent("MinusOne_HomeTab_Articles_Section_Expanded")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Bible page opens its search screen for this event (TeltaVoView.openSearchActivity).
        binding.searchIcon.setOnClickListener { NavigationDispatcher.emitEvent(ThemeEvent(null)) }
        // Each emission launches its own load in lifecycleScope (LambdaDispatcher kind 19).
        // Earlier loads are not cancelled.
        AnalyticsEvents.observe(this, viewModel.articlesView, LambdaDispatcher(this, 19))
        // This runs in viewModelScope, so it is tied to the view model rather than the view, and
        // every onViewCreated starts another run that reports through LambdaDispatcher kind 15.
        viewModel.articlesUseCase.launchWithHandler(viewModel.viewModelScope, Unit, LambdaDispatcher(viewModel, 15), {})
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
