package app.reader2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ComponentProvider
import app.listeners.ResultCallback
import app.listeners.SheetContent
import app.state.HighlightActionHandler
import app.state.HighlightEditViewModel
import app.ui.binding.ColorSelectionBinding
import app.ui.model.VerseUIModel
import app.ui.style.AppHelper.createColorPalette
import app.util2.AppHelper
import color.picker.ColorSelectionModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrovan.android.teltavo.R
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter

/**
 * The reader's verse sheet (bottom_sheet_highlight_color), opened by ReaderStateObserver kind 5 with
 * the tapped verse under "model" in the reader's child fragments: a colour choice saves the verse's
 * highlight; the binding's taps explain, share, add a note, or remove the highlight.
 */
class ColorSelectionSheet : BottomSheetDialogFragment(), SheetContent, ResultCallback {
    /** The reader that opened the sheet (SheetEventHandler refreshes its verse). */
    @JvmField var bottomSheetListener: CrItemClickCoroutine? = null
    lateinit var colorSelectionViewModel: HighlightEditViewModel
    private val colorAdapter = RecyclerItemAdapter(mutableListOf<RecyclerItem>())

    fun currentVerse(): VerseUIModel? = colorSelectionViewModel.selectedHighlight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomSheetListener = parentFragment as? CrItemClickCoroutine
        val factory = ComponentProvider.getComponent(requireContext())!!.createMultiBindingMap()
        colorSelectionViewModel = ViewModelProvider(this, factory).get(HighlightEditViewModel::class.java)
        colorSelectionViewModel.selectedHighlight = arguments?.getParcelable("model")
        colorSelectionViewModel.highlights.observe(this) { SheetEventHandler(this, 0).invoke(it) }
        colorSelectionViewModel.highlightSaved.observe(this) { SheetEventHandler(this, 1).invoke(it) }
        colorSelectionViewModel.highlightDeleted.observe(this) { SheetEventHandler(this, 2).invoke(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ColorSelectionBinding>(inflater, R.layout.bottom_sheet_highlight_color, container, false)
        binding.setViewModel(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = colorAdapter
        showColors()
        return binding.root
    }

    /** The palette, the verse's own colour marked. */
    private fun showColors() {
        colorAdapter.replaceItems(createColorPalette(true).map { color ->
            color.selected = color.lightColor == currentVerse()?.color
            RecyclerItem(R.layout.item_color_selection).apply {
                putBinding(10, color)
                putBinding(3, this@ColorSelectionSheet)
            }
        })
    }

    /** A colour tap: the verse is saved with that highlight colour, the reader shows it (PlanEvent), and the sheet closes. */
    override fun onResult(model: ColorSelectionModel) {
        val verse = currentVerse() ?: return
        verse.setColor(model.lightColor)
        verse.backgroundColor.set(model.lightColor)
        verse.timeStamp = System.currentTimeMillis()
        showColors()
        val viewModel = colorSelectionViewModel
        AppHelper.execute(viewModel.insertHighlight, viewModel.viewModelScope, verse.toEntity(),
            HighlightActionHandler(viewModel, 1), HighlightActionHandler(viewModel, 0))
        // Closes shortly after, once the save has been handed to the store.
        view?.postDelayed({ dismiss() }, 600)
    }

    companion object {
        const val STATIC_INIT = 0
    }
}
