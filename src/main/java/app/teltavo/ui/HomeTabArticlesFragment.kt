package app.teltavo.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.callbacks.ArticlesListener
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.home.ArticlesViewModel
import app.lifecycle.observeFlow
import app.ui.binding.SearchBarBinding2
import kotlinx.coroutines.launch

class HomeTabArticlesFragment :
    BaseBindingFragment<SearchBarBinding2>(),
    ArticlesListener {

    lateinit var viewModel: ArticlesViewModel


    lateinit var viewModelFactory: ViewModelFactory

    override fun getDataBinding(): ViewBinding = SearchBarBinding2.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the context or component is null, viewModelFactory stays unset and the
        // ViewModelProvider call throws.
        context?.let { ctx ->
            ComponentProvider.getComponent(ctx)?.let {
                viewModelFactory = it.createMultiBindingMap()
            }
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(ArticlesViewModel::class.java)

        // This is logged on every onCreate, including when the fragment is recreated.
        viewModel.logEvent("MinusOne_HomeTab_Articles_Section_Expanded")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchIcon.setOnClickListener { viewModel.navigateSearch() }
        observeFlow(viewModel.articlesView) {
            // Each emission launches its own load in lifecycleScope. Earlier loads are not
            // cancelled.
            lifecycleScope.launch { DiscoverListLoader(this@HomeTabArticlesFragment, it).load() }
        }
        // This collection is tied to viewModelScope, not to the view lifecycle.
        viewModel.articlesUseCase.collectWithHandler(viewModel.viewModelScope, Unit, viewModel::onExpandedDiscoverLoaded, {})
    }

    companion object {
        const val TITLE_RES = 0
    }
}
