package font

/** Handles font change callbacks for FontPreferenceHolder instances. */
class FontChangeCallback(private val receiver: FontPreferenceHolder) : () -> Unit {
    /**
     * This is passed to the preference delegate so that stored value changes reach onChange.
     */
    override fun invoke() = receiver.onChange()
}
