package app.settings

import app.flow.DevotionalEvent

/**
 * The text settings sheet's part of the shared effect flow: a font picked in the font picker
 * (DevotionalEvent) becomes the sheet's current font, which its title shows.
 */
class SettingsFlowCollector(private val fragment: FontSettingsFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event is DevotionalEvent) fragment.viewModel.selectedFont.value = event.devotional
    }
}
