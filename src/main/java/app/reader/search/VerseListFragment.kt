package app.reader.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.base.BaseBindingFragment
import app.books.ResultViewModel
import app.ui.binding.SectionListBinding
import app.ui.model.SearchVerseUIModel
import app.util.observe
import callbacks2.SurveyCallback
import kotlinx.coroutines.launch
import app.bible.inject.BibleAppComponent
import app.di.ComponentProvider

class VerseListFragment : BaseBindingFragment<SectionListBinding>(), SurveyCallback {

    // region Properties
    lateinit var appComponent: BibleAppComponent

    /**
     * Activity-scoped and shared with the other search fragments. This factory runs only if no
     * instance exists yet.
     */
    private val viewModel: ResultViewModel by activityViewModels {
        viewModelFactory { initializer { ResultViewModel(requireActivity().application) } }
    }

    // endregion

    // region LifeCycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appComponent stays uninitialized when no component is found for the context.
        context?.let { ComponentProvider.getComponent(it)?.let { component -> appComponent = component } }
    }

    /**
     * The getter inflates a new binding on every read, so it must be read only once per view.
     */
    override val dataBinding: SectionListBinding
        get() = SectionListBinding.inflate(
            /* inflater = */layoutInflater,
            /* parent = */null,
            /* attachToParent = */false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.icon.setOnClickListener(::listener)
        observe(viewModel.result, ::errorCallback)
    }
    // endregion

    // region OnClickCallbacks
    override fun onComplete(model: SearchVerseUIModel) {
        lifecycleScope.launch { openVerseClickCoroutine(model) }
    }
    // endregion
}
