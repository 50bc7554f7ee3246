package app.settings

/**
 * The text settings sheet's actions, by kind: 0 supplies its view-model factory (the one onCreate
 * took from the Bible component), 1 opens the font picker over the sheet.
 */
class FontSettingsCallback<T>(
    private val fragment: FontSettingsFragment,
    private val kind: Int
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.preferences!! as T
        else -> ThemePickerFragment().show(fragment.childFragmentManager, "reader_font_list") as T
    }
}
