package app.settings.textprefs

/**
 * The handler the text settings sheet's size rows (card_text_size_item) are given: a tap makes the
 * row's size the selected size (TextSizeItemBinding).
 */
interface FontSettingsContract
