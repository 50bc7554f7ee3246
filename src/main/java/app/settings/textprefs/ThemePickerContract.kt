package app.settings.textprefs

/**
 * The handler the font picker's rows (card_text_font_item) are given: a tap makes the row's font
 * the picker's selected font (FontSelectorItemBinding).
 */
interface ThemePickerContract
