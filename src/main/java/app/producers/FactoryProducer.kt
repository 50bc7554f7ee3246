package app.producers

import androidx.lifecycle.ViewModelProvider
import app.settings.ThemePickerFragment

/**
 * Supplies the font picker's view-model factory (kind 13): the one onCreate took from the Bible
 * component, so the view model must not be read before onCreate.
 */
class FactoryProducer(
    private val fragment: ThemePickerFragment,
    private val kind: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.preferences!!
}
