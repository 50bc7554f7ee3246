/*
 * Shows a list of highlight cards and handles the card actions. onCreate must take the factory
 * from the component before building HighlightListViewModel. It then starts the highlight use
 * case, whose result is observed as a Flow in the view model's scope, and loads the sort type
 * alongside it. onCreateView returns an empty container right away and inflates the real layout
 * asynchronously, so binding fills in later. Each card callback logs an analytics event and then
 * navigates, emits a navigation event or starts the delete use case.
 */
package app.view.inflate

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.flow.NavigationDispatcher
import app.flow.PlanSelectedEvent
import app.flow.ReadDestination
import app.flow.ReminderEvent
import logging.Logger2
import notes.NoteCardCallback as NotesCardCallbacks
import app.state.HighlightListViewModel
import app.state.ObserveStateCoroutine
import app.state.SortTypeLoader
import app.ui.ActionDispatcher
import kotlinx.coroutines.flow.Flow
import app.ui.binding.ResultListBinding
import app.ui.model.VerseUIModel
import app.ui.style.FragmentHelper
import com.welrovan.android.teltavo.R
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import kotlinx.coroutines.launch
import ui.recycler.diff.RecyclerItemAdapter
import java.util.Locale

class NotesCardFragment : Fragment(), NotesCardCallbacks {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * A lateinit property: if no component is found in onCreate, reading it for the
     * ViewModelProvider throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: HighlightListViewModel
    @JvmField var listAdapter: RecyclerItemAdapter? = null
    /**
     * Dismissed in onPause, so a shown popup does not stay up once the fragment is paused.
     */
    var popupWindow: PopupWindow? = null
    /**
     * binding is null until the async inflation completes, and again after onDestroyView.
     */
    @JvmField var binding: ResultListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { ctx ->
            ComponentProvider.getComponent(ctx)?.let { component ->
                this.viewModelFactory = component.createMultiBindingMap()
            }
        }

        // The provider is keyed to this fragment, so it returns the existing view model for this
        // owner if one was already created.
        this.viewModel = ViewModelProvider(this, this.viewModelFactory).get(
            HighlightListViewModel::class.java)
        val viewModel = this.viewModel
        // The request is Unit. A success result is cast to Flow and observed by
        // ObserveStateCoroutine in viewModelScope, and failures are ignored. Both coroutines end
        // when the view model's scope is cancelled.
        viewModel.getHighlightUseCase.launchWithHandler(
            viewModel.viewModelScope,
            Unit,
            { viewModel.viewModelScope.launch(block = ObserveStateCoroutine(it as Flow<*>, viewModel)) },
            { }
        )

        // Runs concurrently with the highlight request, and nothing orders the two.
        viewModel.viewModelScope.launch {
            SortTypeLoader(viewModel).load()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): View {
        // This placeholder is returned at once, and the inflated layout is attached into it later.
        val layout = FrameLayout(requireContext())
        // Inflation is asynchronous, so binding stays null until the binder runs; it binds the
        // list, its adapter and the view model's observers.
        AsyncLayoutInflater(requireContext()).inflate(R.layout.fragment_highlights, layout, FragmentViewBinder(this, layout, 0))

        return layout
    }

    override fun onDestroyView() {
        val binding: ResultListBinding? = this.binding
        // Clears the list's reference to the adapter before binding is dropped.
        binding?.listView?.adapter = null
        this.binding = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        this.popupWindow?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Called on every stop, with the parent fragment manager.
        FragmentHelper.removeAllFragments(parentFragmentManager)
    }

    /**
     * For example, book "43", verse "16" and abbreviation "KJV" give a ReaderModel with 43, 16 and
     * "kjv".
     */
    override fun openReaderFragment(model: VerseUIModel) {
        // parseInt throws NumberFormatException for a non-numeric book or verse. A null
        // abbreviation becomes an empty string.
        val read = ReaderModel(
            Integer.parseInt(model.book),
            model.bookName ?: "",
            model.chapterNumber,
            Integer.parseInt(model.verseNumber),
            model.version,
            model.abbreviation?.lowercase(Locale.ROOT) ?: ""
        )

        this.viewModel.logEvent("MinusOne_NotesTab_Card_Read")
        Logger2.logDebug("##SYNC##", "highlights : Read.OpenReaderFragment")
        NavigationDispatcher.navigateTo(ReadDestination(read))
        // When the fragment is detached, getActivity is null, so the result code and finish are
        // both skipped.
        val activity: Activity? = getActivity()
        if (activity != null) {
            activity.setResult(1002)
        }

        val activity2: Activity? = getActivity()
        if (activity2 != null) {
            activity2.finish()
        }
    }

    /**
     * The deleted event is logged at once, because launchWithHandler returns before the delete
     * completes. ActionDispatcher runs only on success, and failures are ignored.
     */
    override fun onCardDeleted(model: VerseUIModel) {
        val viewModel = this.viewModel
        val entity = model.toEntity()
        viewModel.deleteHighlightUseCase.launchWithHandler(
            viewModel.viewModelScope,
            entity,
            { ActionDispatcher(20, viewModel, model).invoke(null) },
            { }
        )
        this.viewModel.logEvent("MinusOne_NotesTab_Card_Deleted")
    }

    /**
     * Edit and click emit the same PlanSelectedEvent and differ only in the logged event name.
     */
    override fun onCardEdit(model: VerseUIModel) {
        this.viewModel.logEvent("MinusOne_NotesTab_Card_Edit")
        NavigationDispatcher.emitEvent(PlanSelectedEvent(model))
    }

    override fun onCardClicked(model: VerseUIModel) {
        this.viewModel.logEvent("MinusOne_NotesTab_Card_Clicked")
        NavigationDispatcher.emitEvent(PlanSelectedEvent(model))
    }

    /**
     * Share emits a ReminderEvent instead of the PlanSelectedEvent used by edit and click.
     */
    override fun onCardShare(model: VerseUIModel) {
        this.viewModel.logEvent("MinusOne_NotesTab_Card_Share")
        NavigationDispatcher.emitEvent(ReminderEvent(model))
    }

}
