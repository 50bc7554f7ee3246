/*
 * A full-screen dialog fragment that shows a DetailBinding bound to a DetailState view model.
 * onCreate stores the component's multibinding map in preferences and sets the dialog style.
 * onCreateView inflates the binding, which onViewCreated then needs. onViewCreated starts the font
 * and text size loads in the view model's scope, wires the title click and lays out the list
 * horizontally. It also collects navigation effects while the view is started and observes
 * uiState.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge2.LambdaDispatcher
import app.di.ViewModelFactory
import app.di.ComponentProvider
import app.listen2.FragmentStoreProvider
import app.listen2.OwnerStoreProvider
import app.settings.textprefs.DetailState
import app.settings.textprefs.FontSettingsContract
import app.settings.textprefs.LoadFontState
import app.settings.textprefs.LoadTextSizeState
import app.base.BaseFragment
import app.ui.binding.DetailBinding
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.launch
import launcher.AnalyticsEvents
import ui.DebouncedClickListener

class FontSettingsFragment : BaseFragment(), FontSettingsContract {

    companion object {
        const val initialIndex = 0
    }

    lateinit var binding: DetailBinding
    /**
     * Created lazily on first access, using the store supplied by OwnerStoreProvider and the
     * factory from FontSettingsCallback.
     */
    val viewModel by createViewModelLazy(
        DetailState::class,
        OwnerStoreProvider(FragmentStoreProvider(this, 14), 4) as () -> ViewModelStore,
        factoryProducer = FontSettingsCallback(this, 0)
    )
    var preferences: ViewModelFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there is no context or no component is returned.
        context?.let { ComponentProvider.getComponent(it) }?.let { preferences = it.createMultiBindingMap() }
        setStyle(STYLE_NORMAL, R.style.Theme_Bible_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; attaching is left to the fragment once the root is returned.
        binding = DetailBinding.inflate(
            inflater,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fontModel = viewModel
        // viewModelScope ties the load to the view model, not the view, so it may keep running
        // after the view is destroyed.
        fontModel.viewModelScope.launch { LoadFontState(fontModel).load() }
        binding.setState(viewModel)
        // Needed so LiveData used in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.titleView.setOnClickListener(DebouncedClickListener(FontSettingsCallback<Unit>(this, 1), 200L))
        val sizeModel = viewModel
        sizeModel.viewModelScope.launch { LoadTextSizeState(sizeModel).load() }

        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listView.layoutManager = linearLayoutManager
        // Launching in the view's lifecycle scope ends collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleCollectJob(
                this@FontSettingsFragment,
                this@FontSettingsFragment
            ).run()
        }
        AnalyticsEvents.observe(this, viewModel.uiState, LambdaDispatcher(this, 29))
    }

    private val prefsName = "reader_font_settings"
}
