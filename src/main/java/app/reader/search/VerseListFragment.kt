/*
 * Shows verse search results from the same activity-scoped ResultViewModel that the other search
 * screens use. It binds that model into its layout, observes the model's result stream, and pops
 * itself off the back stack when the back icon is tapped. A tapped verse row reaches onComplete,
 * which opens it in a coroutine tied to this fragment's lifecycle. VerseListUpdater fills its list
 * and title.
 */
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
import app.bridge2.LambdaDispatcher
import com.welrovan.android.teltavo.BR
import launcher.AnalyticsEvents
import callbacks2.SurveyCallback
import kotlinx.coroutines.launch
import app.bible.inject.BibleAppComponent
import app.di.ComponentProvider

class VerseListFragment : BaseBindingFragment<SectionListBinding>(), SurveyCallback {

    companion object {
        const val DEFAULT_CODE = 0
    }

    // region Properties
    lateinit var appComponent: BibleAppComponent

    /**
     * The initializer runs only when no ResultViewModel exists yet in the activity's store;
     * otherwise this fragment gets the existing one.
     */
    override val viewModel: ResultViewModel by activityViewModels {
        viewModelFactory { initializer { ResultViewModel() } }
    }

    // endregion

    // region LifeCycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no context or no component, appComponent stays unset and any read of it throws
        // UninitializedPropertyAccessException.
        context?.let { ComponentProvider.getComponent(it)?.let { component -> appComponent = component } }
    }

    /**
     * Each call inflates a new binding, so it is called only once per view.
     */
    override fun getDataBinding(): SectionListBinding = SectionListBinding.inflate(
            /* inflater = */layoutInflater,
            /* parent = */null,
            /* attachToParent = */false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the layout's sharedViewmodel variable, so its binding expressions read from this
        // model.
        binding.setVariable(BR.sharedViewmodel, viewModel)
        binding.icon.setOnClickListener(::listener)
        // This watches the model's result stream, where BookListFragment watches error.
        AnalyticsEvents.observe(this, viewModel.result, LambdaDispatcher(this, 27))
    }
    // endregion

    // region OnClickCallbacks
    /** The back icon: closes this list, back to the search screen under it. */
    private fun listener(view: View) = parentFragmentManager.popBackStack()

    override fun onComplete(model: SearchVerseUIModel) {
        // lifecycleScope follows the fragment, not its view, so the open step is cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launch { openVerseClickCoroutine(model) }
    }
    // endregion
}
