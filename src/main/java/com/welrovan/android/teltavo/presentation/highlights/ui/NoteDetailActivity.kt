/*
 * Shows one highlighted verse with its note, and lets the user choose a highlight color and edit
 * and save the note. In onCreate the view model comes from an injected factory. getData then puts
 * the incoming verse into viewModel.selectedHighlight, which setData binds into a one-item verse
 * list beside the color palette list. Observers refresh that verse item from the view model. The
 * save button toggles between enabling the editor and persisting the note. Editing is allowed only
 * after populateColorList has matched a palette color to the verse, because that is the only place
 * here that sets viewModel.editing to true.
 */
package com.welrovan.android.teltavo.presentation.highlights.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.highlights.NoteEditorListener as BindingListener
import app.util2.AppHelper as DatabaseHelper
import app.ui.binding.NoteEditorBinding
import app.media.SpacingItemDecoration
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.listeners.ResultCallback
import logging.Logger2
import app.ui.model.VerseUIModel
import app.flow.CloseEvent
import app.flow.NavigationDispatcher
import app.ui.style.AppHelper.createColorPalette
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter
import app.toast.AppHelper
import color.picker.ColorSelectionModel
import app.search3.WebUtils
import utils.hide
import utils.hideKeyboard
import utils.show
import utils.showKeyboard
import app.state.SingleHighlightViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteDetailActivity : AppCompatActivity(), View.OnClickListener, BindingListener, ResultCallback {
    private lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: SingleHighlightViewModel
    private lateinit var binding: NoteEditorBinding
    private lateinit var genericRecyclerAdapter: RecyclerItemAdapter
    private lateinit var colorRecyclerAdapter: RecyclerItemAdapter
    /**
     * Built once per activity; populateColorList flips each entry's selected flag in place rather
     * than copying the list.
     */
    private val colorItems = createColorPalette(true)

    /**
     * Stores the chosen light color both as the verse color and in its observable background, so
     * bound views update. It then rebuilds the palette, which marks the new color and enables
     * editing, and hides the palette.
     */
    override fun onResult(colorSelectionModel: ColorSelectionModel) {
        viewModel.selectedHighlight?.color = colorSelectionModel.lightColor
        viewModel.selectedHighlight?.backgroundColor?.set(colorSelectionModel.lightColor)
        populateColorList()
        binding.primaryRecyclerView.hide()
    }

    /**
     * Rebuilds every palette row from colorItems, so exactly the entries equal to the verse color
     * are marked selected. With no selected verse, none match and editing stays unchanged.
     */
    private fun populateColorList() {
        Logger2.i(TAG, "getDataList")
        val items = mutableListOf<RecyclerItem>()
        for (color in colorItems) {
            // Picking the note's current highlight color also unlocks editing
            if (color.lightColor == viewModel.selectedHighlight?.color) {
                color.selected = true
                viewModel.editing = true
            } else color.selected = false
            // Each row binds the color model and this activity as its listener.
            items.add(RecyclerItem(2131624259).apply {
                putBinding(10, color)
                putBinding(3, this@NoteDetailActivity)
            })
        }
        colorRecyclerAdapter.replaceItems(items)
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.saveTextView.id -> {
                // The label text is the state: a label other than "Save" means the first tap only
                // unlocks the field, and the second tap saves.
                if (viewModel.editing) {
                    if (binding.saveTextView.text == "Save") {
                        Logger2.i(TAG, "saveNoteAndClose")
                        viewModel.selectedHighlight?.notes = binding.editText.text.toString().trim()
                        // Stores the date as text such as "05 Mar 2024", formatted in the device
                        // locale.
                        viewModel.selectedHighlight?.notesAddedDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())

                        viewModel.selectedHighlight?.let { verse ->
                            verse.timeStamp = System.currentTimeMillis()
                            // The insert runs in the view model's scope; on success the same verse
                            // object is reassigned as the selection, and failure is ignored.
                            DatabaseHelper.execute(
                                viewModel.insertHighlight,
                                viewModel.viewModelScope,
                                verse.toEntity(),
                                { viewModel.selectedHighlight = verse },
                                {},
                            )
                        }
                        // finish is scheduled 600 ms after the save starts and does not wait for
                        // the insert callback.
                        Handler(Looper.getMainLooper()).postDelayed({
                            finish()
                        }, 600)
                    } else {
                        Logger2.i(TAG, "editNoteOnLaunch")
                        binding.editText.apply {
                            isEnabled = true
                            requestFocus()
                            setSelection(length())
                        }
                        binding.saveTextView.text = "Save"
                        binding.editText.showKeyboard()
                    }
                } else {
                    // Shown when no palette color matches the verse, meaning editing has not been
                    // enabled.
                    AppHelper(applicationContext, 2).showToast(
                        getString(2132017483), null
                    )
                    binding.editText.hideKeyboard()
                }
                // A verse that has never been saved has no timestamp, so the palette is reopened
                // to prompt for a color. After a save the timestamp is set and this branch no
                // longer runs.
                if (viewModel.selectedHighlight?.timeStamp == null)
                    binding.primaryRecyclerView.show()
            }

            binding.backButton.id -> {
                NavigationDispatcher.emitEvent(CloseEvent.instance)
                finish()
            }

            // Toggles the palette's visibility and swaps the close button icon to match the new
            // state.
            binding.cardView.id -> {
                if (binding.primaryRecyclerView.isVisible) {
                    binding.primaryRecyclerView.hide()
                    binding.closeButton.setImageDrawable(resources.getDrawable(2131231803))
                } else {
                    binding.primaryRecyclerView.show()
                    binding.closeButton.setImageDrawable(resources.getDrawable(2131231804))
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.i(TAG, "onCreate")

        // The factory is assigned only when a component is available. It must be set before the
        // ViewModelProvider call below.
        baseContext?.let {
            ComponentProvider.getComponent(it)?.let { component ->
                viewModelFactory = component.createMultiBindingMap()
            }
        }
        binding = NoteEditorBinding.inflate(layoutInflater, null, false)
        WebUtils.setStatusBarLight(window, true)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, 2131100923)))

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            SingleHighlightViewModel::class.java
        )
        binding.viewModel = viewModel
        binding.listener = this
        binding.lifecycleOwner = this
        // The binding's variables and lifecycle owner are set before the root becomes the content
        // view.
        setContentView(binding.root)

        // Created here because both setData and setObservers (through populateColorList) use this
        // adapter.
        colorRecyclerAdapter = RecyclerItemAdapter(mutableListOf<RecyclerItem>())

        // getData must run before setData, which reads selectedHighlight to build the verse row.
        getData()
        setData()
        setObservers()
        notesDetailFunction()

        binding.saveTextView.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.cardView.setOnClickListener(this)
    }

    private fun getData() {
        Logger2.i(TAG, "getData")
        // A missing extra leaves selectedHighlight null, so the lists show no verse and no palette
        // color is marked.
        val data = intent.getParcelableExtra<VerseUIModel>(KEY_MODEL) ?: null
        // Copies the stored color into the observable background so bound views start with the
        // verse's current color.
        viewModel.selectedHighlight = data?.also {
            it.backgroundColor.set(it.color)
        }
    }

    private fun setData() {
        Logger2.i(TAG, "setData")
        genericRecyclerAdapter = RecyclerItemAdapter(mutableListOf<RecyclerItem>().apply {
            add(RecyclerItem(2131624073).apply {
                viewModel.selectedHighlight?.let { putBinding(10, it) }
            })
        })
        // The secondary list holds only the single verse row.
        binding.secondaryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.secondaryRecyclerView.adapter = genericRecyclerAdapter

        binding.primaryRecyclerView.apply {
            addItemDecoration(SpacingItemDecoration(context))
            layoutManager = LinearLayoutManager(this@NoteDetailActivity, LinearLayoutManager.VERTICAL, false)
            adapter = colorRecyclerAdapter
        }
    }

    private fun setObservers() {
        Logger2.i(TAG, "setObservers")
        // Any change to visibleHighlights re-reads the selected verse from the view model.
        viewModel.visibleHighlights.observe(this) {
            refreshList()
        }
        populateColorList()
    }

    private fun notesDetailFunction() {
        Logger2.i(TAG, "notesDetailFunction")

        // An existing non-blank note starts read-only until the edit tap enables it. An empty note
        // instead takes focus with the keyboard forced visible, ready for typing.
        if (viewModel.selectedHighlight?.notes.isNullOrBlank().not()) {
            binding.editText.isEnabled = false
        } else {
            binding.editText.apply {
                requestFocus()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    private fun refreshList() {
        Logger2.d(TAG, "refreshList()")
        // Looks the verse up again by its key. This requires selectedHighlight and its verseKey to
        // be non-null, because of the !! operator.
        val latestData = viewModel.getVerseFromID(viewModel.selectedHighlight?.verseKey!!)
        // A null lookup keeps the current selection and list unchanged. Otherwise the fresh verse
        // replaces the selection and the list is rebuilt with that one row.
        if (latestData != null) {
            val updatedList = mutableListOf<RecyclerItem>()
            viewModel.selectedHighlight = latestData
            viewModel.selectedHighlight?.let {
                updatedList.add(RecyclerItem(2131624073).apply {
                    putBinding(10, it)
                })
            }
            genericRecyclerAdapter.replaceItems(updatedList)
        }
    }

    companion object {
        private const val TAG = "##NoteDetailActivity##"
        /**
         * The intent extra key under which the VerseUIModel is read in getData.
         */
        private const val KEY_MODEL = "model"
    }
}
