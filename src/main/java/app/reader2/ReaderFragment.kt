/*
 * Shows a chapter of verses with play, next and previous chapter, book and version selection,
 * search and highlight controls. onCreate must set appDependencies before readerViewModel or
 * settingsViewModel is first read, because both lazy delegates dereference it with !!; it then
 * starts the reader's collectors and load jobs in viewModelScope, so they outlive the view. The
 * layout is inflated off the main thread, so binding stays null until the binder fills it, which
 * is why all view access goes through binding?. onResume and onPause pair up to hold the screen
 * awake and to save a continue-reading entry.
 */
package app.reader2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.view.inflate.FragmentViewBinder
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import logging.Logger2
import app.audio.PlayerEventCollector
import app.audio.PlayerStateCollector
import playback.PlaybackStateDefaults
import playback.PlaybackStatePlaying
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.flow.ItemsLoadedEvent
import app.flow.NavigationDispatcher
import app.flow.ThemeEvent
import app.listen2.SlowSmoothScroller
import app.reader3.ReaderViewModel
import app.reader3.nextChapterJob
import app.reader3.previousChapterJob
import app.reader3.readerLoadJob
import app.reader3.readerRefreshJob
import app.reader3.readerSyncJob
import app.reading.ContinueReadingEntity
import ui.recycler.diff.RecyclerItemAdapter
import app.player.SyncViewModel
import app.ui.binding.ReaderFragmentBinding
import app.ui.model.TutorialView
import app.ui.style.ReadingMode
import app.usecase.execute
import app.listeners.VerseViewState
import app.ui.model.VerseUIModel
import reader.mode.ReaderReadingMode
import com.welrovan.android.teltavo.R
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReaderFragment : Fragment(), CrItemClickCoroutine, View.OnClickListener,
    VerseViewState {
    /**
     * Scoped to the activity, so fragments in the same activity share this instance.
     */
    val settingsViewModel: SyncViewModel by activityViewModels { appDependencies!! }
    val readerViewModel: ReaderViewModel by viewModels { appDependencies!! }
    @JvmField val delayMillis = 500L
    /**
     * Null until asynchronous inflation completes, and set back to null in onDestroy.
     */
    @JvmField var binding: ReaderFragmentBinding? = null
    @JvmField val logTag: String = "##BibleReaderFragment##"
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecyclerItemAdapter
    @JvmField var presenter: SlowSmoothScroller? = null
    @JvmField var appDependencies: ViewModelFactory? = null

    /**
     * Shows the tutorial at most once per view model, because the flag is cleared before emitting.
     * Controls are made unclickable and list layout is frozen while anchor positions are measured,
     * then restored right after the event is sent; later calls only restore clickability.
     */
    fun showHighlightTour() {
        if (readerViewModel.shouldShowTutorial) {

            binding?.apply {

                imageView.isClickable = false
                footerCard.isClickable = false
                cardView.isClickable = false
                abbreviationView.isClickable = false
                titleView.isClickable = false
                closeImage.isClickable = false
                listView.suppressLayout(true)
            }

            readerViewModel.shouldShowTutorial =
                false // Reset after showing the tutorial once

            // Each TutorialView centre is the screen position plus half the size, and its size
            // arguments are 1.5 times the view's, with integer halving: a card at x=100 with width
            // 200 gives centre 200 and width argument 300, and height 101 gives 50+101=151.
            val tutorial = binding?.let { b ->
                val cardLocation = IntArray(2)
                b.cardView.getLocationOnScreen(cardLocation)
                val cardInfo = TutorialView(
                    cardLocation[0] + (b.cardView.width / 2f),
                    cardLocation[1] + (b.cardView.height / 2f),
                    b.cardView.height / 2 + b.cardView.height,
                    b.cardView.width / 2 + b.cardView.width,
                )

                val barLocation = IntArray(2)
                b.bottomBar.getLocationOnScreen(barLocation)
                val barInfo = TutorialView(
                    barLocation[0] + (b.bottomBar.width / 2f),
                    barLocation[1] + (b.bottomBar.height / 2f),
                    b.bottomBar.height / 2 + b.bottomBar.height,
                    b.bottomBar.width / 2 + b.bottomBar.width
                )

                // verseId is 1-based while list positions are 0-based, so verse 5 maps to position
                // 4, and no current reader maps to position 0. A holder that is not laid out
                // yields null, and the root's location with zero size is used instead.
                val p = (readerViewModel.currentReader?.verseId ?: 1) - 1
                val itemView = b.listView.findViewHolderForLayoutPosition(p)?.itemView

                val rootLocation = IntArray(2)
                (itemView ?: b.root).getLocationOnScreen(rootLocation)
                val verseInfo = TutorialView(
                    rootLocation[0] + (itemView?.width?.div(2f) ?: 0f),
                    rootLocation[1] + (itemView?.height?.div(2f) ?: 0f),
                    itemView?.height ?: 0,
                    itemView?.width?.minus(50) ?: 0,
                )

                listOf(cardInfo, barInfo, verseInfo)
            } ?: emptyList()

            NavigationDispatcher.emitEvent(ItemsLoadedEvent(tutorial))
            restoreClickable()

        } else {
            restoreClickable()
        }
    }

    /**
     * Reverses everything showHighlightTour disables, including the frozen list layout; calling it
     * when nothing was disabled only reassigns the same values.
     */
    fun restoreClickable() {
        binding?.apply {
            imageView.isClickable = true
            footerCard.isClickable = true
            cardView.isClickable = true
            abbreviationView.isClickable = true
            titleView.isClickable = true
            closeImage.isClickable = true
            listView.suppressLayout(false)

        }
    }

    /**
     * Chooses the action by comparing the clicked id with the bound views' ids; while binding is
     * null each comparison is against null, so no branch runs.
     */
    override fun onClick(view: View) {

        val id = view.id
        if (id == binding?.abbreviationView?.id) {

            readerViewModel.logEvent("MinusOne_ReadTab_BookSelect_Opened")
            val activity = requireActivity()
            val intent = Intent(activity, BookSelectionActivity::class.java)
            // CLEAR_TOP closes activities above an existing instance of the target in the task
            // instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("SELECTOR_TYPE", ReadingMode.Read)
            startActivity(intent)
            // Called after startActivity so the slide-in animation applies to this transition.
            requireActivity().overridePendingTransition(
                R.anim.slide_in_from_bottom_animation,
                R.anim.anim_nothing,
            )

        } else if (id == binding?.titleView?.id) {

            readerViewModel.logEvent("MinusOne_ReadTab_VersionSelect_Clicked")

            val activity = requireActivity()
            val intent = Intent(activity, BibleVersionOnboardingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("versions_config", ReaderReadingMode)
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_from_bottom_animation,
                R.anim.anim_nothing,
            )

        } else if (id == binding?.closeImage?.id) {

            readerViewModel.logEvent("MinusOne_ReadTab_SearchClicked")
            NavigationDispatcher.emitEvent(ThemeEvent(null))

        } else if (id == binding?.imageView?.id) {

            val viewModel = readerViewModel
            // The logged label is "pause" when the state is PlaybackStatePlaying, because the
            // click toggles playback; play then receives the current state, or INITIAL when the
            // live data holds no value.
            val playbackState = viewModel.errorLiveData

            viewModel.logEvent(
                "MinusOne_ReadTab_PlayButton_Clicked",
                if (playbackState.value is PlaybackStatePlaying) "pause" else "play",
                viewModel.progressText,
            )


            // Without a current reader the click is only logged.
            viewModel.currentReader?.let { reader ->
                (viewModel.audioPlayerManager.play(
                    reader.toAudioModel(),
                    playbackState.value as playback.PlaybackState? ?: PlaybackStateDefaults.INITIAL,
                    ReadingMode.Read,
                    viewModel
                ))
            }

        } else if (id == binding?.cardView?.id) {

            val viewModel = readerViewModel
            viewModel.logEvent("MinusOne_ReadTab_NextChapter_Clicked")
            // Each click starts a separate job on Dispatchers.Default in viewModelScope, so the
            // chapter change continues even if the view is destroyed.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                nextChapterJob(viewModel)
            }

        } else if (id == binding?.footerCard?.id) {

            val viewModel = readerViewModel
            viewModel.logEvent("MinusOne_ReadTab_PrevChapter_Clicked")
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                previousChapterJob(viewModel)
            }
        }
    }

    override fun onCreate(bundle : Bundle?) {
        super.onCreate(bundle)
        Logger2.i(this.logTag, "onCreate")

        // If no component is found, appDependencies stays null and the first view model access
        // below throws NullPointerException.
        context?.let { c ->
            ComponentProvider.getComponent(c)?.let { component ->
                this.appDependencies = component.createMultiBindingMap()
            }

        }

        readerViewModel.run {

            // Both player collectors run in viewModelScope, so they are tied to the view model's
            // lifetime, not the view's.
            viewModelScope.launch(block = PlayerEventCollector(this))

            viewModelScope.launch(block = PlayerStateCollector(this))

            // The use case result is passed as a Flow to readerSyncJob in a new coroutine; the
            // error callback is empty, so failures are ignored.
            getHighlightUseCase.execute(
                viewModelScope,
                Unit,
                { viewModelScope.launch { readerSyncJob(it as kotlinx.coroutines.flow.Flow<Any?>, this@run) } },
                { }
            )

            // The refresh job on Default and the load job on IO run concurrently, with no ordering
            // between them.
            viewModelScope.launch(Dispatchers.Default) {
                readerRefreshJob(this@run)
            }

            viewModelScope.launch(Dispatchers.IO) {
                readerLoadJob(this@run)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Returns an empty container immediately. The real layout is inflated off the main thread
        // and the binder attaches and wires it when ready, which is when binding becomes non-null.
        return FrameLayout(requireContext()).apply {
            AsyncLayoutInflater(requireContext())
                .inflate(R.layout.card_article_reader, this, FragmentViewBinder(this@ReaderFragment, this, 2))
        }
    }

    override fun onDestroy() {
        Logger2.i(this.logTag, "onDestroy()")
        this.presenter = null
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        Logger2.i(this.logTag, "onDestroyView()")
        // postValue posts the empty list to the main thread later, so observers see no items after
        // the view is gone.
        readerViewModel.loadingState3.postValue(ArrayList<Any>())
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Persist the current reading session when the screen is paused/closed
        readerViewModel.run {
            // A snapshot is saved only when a current reader exists, stamped with the pause time;
            // both callbacks are empty, so the result and any failure are ignored.
            currentReader?.let { reader ->
                val saveRecent = ContinueReadingEntity(
                    reader.bookId,
                    reader.bookTitle,
                    reader.chapterId,
                    reader.verseId,
                    reader.versionTitle,
                    reader.abbreviation,
                    System.currentTimeMillis(),
                    reader.verseCount
                )
                insertContinueReadingUseCase.execute(
                    viewModelScope,
                    saveRecent,
                    { },
                    { }
                )

            }
        }
        // When the reading screen is paused, allow the system to dim/lock screen again
        this@ReaderFragment.getActivity()?.getWindow()
            ?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Keep the screen on while the reading screen is visible
        this@ReaderFragment.getActivity()?.getWindow()
            ?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** A long-pressed verse is selected; its selection opens the verse sheet (ReaderStateObserver kind 5). */
    override fun onVerseLongClick(model: VerseUIModel) {
        readerViewModel.updateVerseHighlight(false, model, false)
    }

    /**
     * Re-applies the highlight to the verse held in readerAdapter; a verse without a color gets
     * the default background first, and a null verse leaves everything unchanged.
     */
    fun refreshHighlight() {
        readerViewModel.run {
            val verse = readerAdapter
            if (verse?.color == null && verse != null) {
                verse.backgroundColor.set("#1BF7F7F8")
            }

            if (verse != null) {
                updateVerseHighlight(false, verse, true)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
