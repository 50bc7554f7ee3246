package app.themes

import theme.DeviceDefaultThemeSet
import theme.ThemeSet

/** The themes that the search provider's context takes: the device default ones. */
class Serializer : ThemeSet by DeviceDefaultThemeSet()
