/*
 * A full-screen dialog fragment that shows a ListHeaderBinding backed by a TextPrefsViewModel.
 * onViewCreated fills the view model with every font from FontSource and indexes them by id. It
 * then loads the font preference and marks the matching font as selected, with the icon click and
 * uiState observation wired alongside.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.bridge2.LambdaDispatcher
import app.di.ViewModelFactory
import app.di.ComponentProvider
import app.fonts.FontSource
import app.listen2.FragmentStoreProvider
import app.listen2.OwnerStoreProvider
import app.producers.FactoryProducer
import app.settings.textprefs.LoadFontPreference
import app.settings.textprefs.TextPrefsViewModel
import app.settings.textprefs.ThemePickerContract
import app.base.BaseFragment
import app.ui.binding.ListHeaderBinding
import com.google.android.material.datepicker.ViewClickDispatcher
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.launch
import launcher.AnalyticsEvents

class ThemePickerFragment : BaseFragment(), ThemePickerContract {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Created lazily on first access, with the store from OwnerStoreProvider and the factory from
     * FactoryProducer.
     */
    val viewModel by createViewModelLazy(
        TextPrefsViewModel::class,
        OwnerStoreProvider(FragmentStoreProvider(this, 13), 3) as () -> ViewModelStore,
        factoryProducer = FactoryProducer(this, 13)
    )
    lateinit var binding: ListHeaderBinding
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
        binding = ListHeaderBinding.inflate(
            inflater,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the lazy property once, so the coroutine below uses this same view model instance.
        val model = viewModel
        binding.lifecycleOwner = this
        binding.iconView.setOnClickListener(ViewClickDispatcher(this, 12))
        val fonts = FontSource.loadAll()
        viewModel.fontList.value = fonts
        // associateBy keeps the last font for a repeated id, so with two fonts of id 5 only the
        // second can be marked.
        viewModel.fontsById = fonts.associateBy { it.id }
        // Must follow the map assignment. Nothing is marked when the selected id is absent from
        // the list.
        // The font preference loads asynchronously; the selection is marked once it has loaded.
        model.viewModelScope.launch {
            LoadFontPreference(model).load()
            // selectedFont is read only after load has returned.
            model.fontsById[model.selectedFont.id]?.selected?.set(true)
        }
        // uiState is observed through AnalyticsEvents with this fragment as owner.
        AnalyticsEvents.observe(this, viewModel.uiState, LambdaDispatcher(this, 28))
    }

}
