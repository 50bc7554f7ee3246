/*
 * Shows the version onboarding screen on top of a BibleReaderViewModel. onCreate builds the view
 * model from the component's factory, applies any ReadingMode passed in the intent, starts mode
 * dispatch and a collector, and wires the click targets. Continue compares the chosen version with
 * the current one. Reader and listen modes then load a chapter and watch for view-model actions,
 * but only when the network flag is set. Other modes show a toast and close, and an unchanged
 * version simply closes.
 */
package com.welrovan.android.teltavo.presentation.version.ui

import logging.Logger2
import app.base.BaseActivity2
import base.logEvent
import app.di.ViewModelFactory
import app.di.ComponentProvider
import app.search3.NetworkMonitor2
import utils.show
import app.ui.binding.ContentDetailBinding
import app.ui2.BackPressCallback
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.welrovan.android.teltavo.R
import reader.mode.ListenReadingMode
import reader.mode.IdleReadingMode as NoVersionConfig
import reader.mode.ReaderReadingMode
import reader.mode.ReadingMode
import kotlinx.coroutines.launch
import livedata.observeEvent
import reader.viewmodel.BibleReaderViewModel
import reader.viewmodel.ListenChapterLoader
import reader.viewmodel.ReaderChapterLoader
import reader.viewmodel.ReadingModeDispatcher
import version.onboarding.OnboardingActionHandler
import version.onboarding.RepeatOnStartedCollector
import version.onboarding.VersionOnboardingClickListener

class BibleVersionOnboardingActivity : BaseActivity2<ContentDetailBinding>() {
    /**
     * Assigned in onCreate only when a base context and a component exist, and it must be set
     * before the ViewModelProvider call, or reading this lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    override lateinit var viewModel: BibleReaderViewModel

    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * when the activity is destroyed.
     */
    val backPressedHandler = BackPressCallback(this, 10)

    val readerSource = "reader_audio_player"

    override fun getDataBinding() = ContentDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger2.i("##BibleVersionOnboardingActivity##", "onCreate")

        baseContext?.let { c ->
            ComponentProvider.getComponent(c)?.let {
                viewModelFactory = it.createMultiBindingMap()
            }
        }

        // The view model is scoped to this activity, and its reading mode may be replaced just
        // below.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BibleReaderViewModel::class.java)
        binding.viewModel = viewModel
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this

        // When the extra is missing, the view model keeps whatever reading mode it already had.
        val config: ReadingMode? = intent?.getParcelableExtra("versions_config")

        if (config != null) viewModel.readingMode = config

        onBackPressedDispatcher.addCallback(this, backPressedHandler)

        setSystemBarsAppearance(isDarkStatusBar = true)
        fitWindowsInsets(binding.root)

        // Runs in viewModelScope, so dispatch outlives activity recreation and stops only when the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            ReadingModeDispatcher(viewModel).dispatch()
        }

        // lifecycleScope cancels this collector when the activity is destroyed.
        lifecycleScope.launch {
            RepeatOnStartedCollector(this@BibleVersionOnboardingActivity, this@BibleVersionOnboardingActivity)()
        }

        // Tapping outside closes the screen, while the title and the image both take the continue
        // path.
        binding.container.setOnClickListener { finish() }
        binding.titleText.setOnClickListener { onContinueClicked() }
        binding.imageView.setOnClickListener { onContinueClicked() }
        // The version shown opens the version sheet (VersionOnboardingBottomSheet).
        binding.subtitleText.setOnClickListener(VersionOnboardingClickListener(this, 0))

        // The idle mode shows the image with the description text, and every other mode shows the
        // title with the continue text.
        if (viewModel.readingMode is NoVersionConfig) {
            binding.imageView.show()
            binding.priceText.setText(R.string.By_Description)
        } else {
            binding.titleText.show()
            binding.priceText.setText(R.string.contine)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //********************************** Click Handle ******************************************//
    fun onContinueClicked() {
        // A null abbreviation is logged as the text "null" by the string template.
        logEvent(
            viewModel,
            "MinusOne_Onboarding_VersionSelected",
            "${viewModel.versionUiStateLiveData.value?.abbreviation}"
        )

        // If both abbreviations are null they count as equal, so the screen just closes.
        val changed =
            viewModel.versionUiLiveData.value?.abbreviation !=
                viewModel.versionUiStateLiveData.value?.abbreviation

        if (changed) {
            if (viewModel.readingMode is ListenReadingMode) {
                logEvent(
                    viewModel,
                    "MinusOne_ListenTab_VersionSelect_VersionSwitched",
                    "${viewModel.versionUiStateLiveData.value?.abbreviation}"
                )
            }

            when (viewModel.readingMode) {
                is ReaderReadingMode,
                is ListenReadingMode,
                ->
                    if (NetworkMonitor2.started.get().not()) {
                        Toast
                            .makeText(
                                this,
                                getString(R.string.check_your_internet_connection),
                                Toast.LENGTH_SHORT,
                            ).show()
                    } else {
                        // Loaders run in viewModelScope, so finishing the activity does not cancel
                        // them.
                        when (viewModel.readingMode) {
                            is ReaderReadingMode ->
                                viewModel.viewModelScope.launch {
                                    ReaderChapterLoader(viewModel).load()
                                }

                            is ListenReadingMode ->
                                viewModel.viewModelScope.launch {
                                    ListenChapterLoader(viewModel).load()
                                }

                            else -> {}
                        }
                        // View-model actions are handled by OnboardingActionHandler while this
                        // activity is the lifecycle owner.
                        viewModel.actionLiveData.observeEvent(this, OnboardingActionHandler(this, 0))
                    }
                else ->
                    {
                        // Modes other than reader and listen only confirm the new version and
                        // close.
                        showSelectedVersionToast()
                        finish()
                    }
            }
        } else {
            finish()
        }
    }

    /**
     * Builds a custom toast from toast_layout holding the selected version's title (the text
     * "null" if absent), placed at the top with a 100-pixel offset.
     */
    fun showSelectedVersionToast() {
        val message = "${viewModel.versionUiStateLiveData.value?.title}"
        val context = applicationContext
        val toast =
            Toast.makeText(context, "", Toast.LENGTH_SHORT).apply {
                duration = Toast.LENGTH_SHORT
                val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.toast_layout, null)
                view.findViewById<TextView>(R.id.text).text = message

                setView(view)
                setGravity(Gravity.TOP, 0, 100)
                show()
            }
    }

    /**
     * Every close path, including the click handlers, passes through here and gets the slide-down
     * exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(2130772035, R.anim.slide_out_down)
    }

    companion object {
        const val NO_RESULT = 0
    }
}
