/*
 * Runs one of sixteen callbacks chosen by kind: first and second are fixed when the object is
 * made, and argument arrives with each invoke. Kind 1 turns a colour int into a colour resolver,
 * kind 2 parses a font rules asset into a RuleSetBuilder, and kind 3 fills the font list. Kinds 4
 * to 8 update settings options and font pickers, kind 9 fills the icon pack editor, kind 10 stores
 * a font name, kinds 11 and 12 drive the settings sheet, and kinds 13 to 16 serve search and
 * smartspace. Only kinds 13, 14 and 16 return a value other than Unit.
 */
package app.ui

import adapter.FontListAdapter
import adapter.FontListAdapterItem
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.callbacks3.BinaryAction
import app.callbacks3.NoArgAction
import app.callbacks3.UnaryAction
import app.smartspace.callbacks.BaseBadgingCard
import cards.CardFactory
import ch.android.launcher.R
import ch.android.launcher.colors.ARGBColorResolver
import ch.android.launcher.colors.RGBColorResolver
import ch.android.launcher.font.FontCache
import ch.android.launcher.font.settingsui.FontSelectionActivity
import ch.android.launcher.iconpack.EditIconActivity
import ch.android.launcher.iconpack.EntryInsertRunnable
import ch.android.launcher.iconpack.IconPackEntry
import ch.android.launcher.iconpack.IconPackItem
import ch.android.launcher.iconpack.IconPackState
import ch.android.launcher.search.SearchActivityViewModel
import ch.android.launcher.search.variant.models.NewsStateItem
import ch.android.launcher.settings.ui.SettingsBottomSheet
import ch.android.launcher.smartspace.CardKey
import ch.android.launcher.smartspace.OnePlusWeatherDataProvider
import colorpicker.ColorBridge
import colors.ColorMode
import colors.ColorState
import colorscheme.ColorResolver
import colorscheme.SchemeConfig
import factory.RuleParseException
import factory.RuleSetBuilder
import font.FontItemHolder
import fontlist.FontListHeader
import fontlist.FontListItem
import fontlist.FontListState
import googlefonts.GoogleFontFamily
import app.io.LineCountingReader
import options.ColorOption
import options.FontPicker
import options.FontSelection
import options.FontSourceOption
import groups.GoogleFontOption
import options.MultiChoiceGroup
import options.MultiChoiceOption
import groups.SystemFontOption
import rules.AlternateRule
import rules.CommentRule
import rules.FontRule
import rules.LetterRule
import rules.NoteRule
import rules.SubstitutionRule
import rules.VersionRule
import store.FontSettingsStore
import java.io.InputStreamReader

/**
 * The kinds of ActionDispatcher 1-16 (colour picker, font rules, font list, settings options, icon
 * pack editor, font store, settings sheets, search view model, smartspace cards): their classes are in
 * no file, so they stay out of the build.
 * Runs one of several one-argument callbacks chosen by kind. The casts in each branch must match
 * what was captured as first and second for that kind, or a ClassCastException is thrown. Branches
 * return Unit unless they return their own result.
 */
class ActionDispatcherOtherKinds(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : UnaryAction {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            1 -> {
                val colorBridge = first as ColorBridge
                val colorState = second as ColorState
                val colorValue = argument as Int
                // The colour int is split into its 0-255 channels; for example, 0x80FF0000 gives
                // alpha 128, red 255, green 0 and blue 0.
                val byte3 = Color.alpha(colorValue)
                val byte2 = Color.red(colorValue)
                val byte1 = Color.green(colorValue)
                val byte0 = Color.blue(colorValue)
                colorBridge.onColor.invoke(
                    if (colorState.colorMode == ColorMode.RGB) {
                        val args = listOf(byte2.toString(), byte1.toString(), byte0.toString())
                        RGBColorResolver(SchemeConfig(colorBridge.schemeKey, colorBridge.engine, args = args))
                    } else {
                        val args = listOf(
                            byte3.toString(),
                            byte2.toString(),
                            byte1.toString(),
                            byte0.toString()
                        )
                        ARGBColorResolver(SchemeConfig(colorBridge.schemeKey, colorBridge.engine, args = args))
                    }
                )
                // onDone runs only after onColor has received the resolver.
                colorBridge.onDone.invoke()
            }
            2 -> {
                val context = first as Context
                val rulesFilePath = second as String
                val self = argument as RuleSetBuilder

                // The path is looked up in the app's assets; a missing file throws before the
                // loop, so nothing is added.
                val reader = InputStreamReader(context.assets.open(rulesFilePath))
                val builder = self.rules
                val reader2 = LineCountingReader(reader)

                val ruleList = ArrayList<FontRule>()
                try {
                while (true) {
                    val rawLine = reader2.readLine()
                    var tempRule: FontRule? = null
                    if (rawLine != null) {
                        // lineNumber is treated as the version declared so far; once a $ line is
                        // accepted, it holds that version for every later line.
                        val version = reader2.lineNumber
                        // Blank lines and '#' lines keep the empty rule
                        tempRule = FontRule.EMPTY
                        // Blank lines skip both the identifier and version checks and add
                        // FontRule.EMPTY. A $ line whose remainder is not an integer throws
                        // NumberFormatException from toInt rather than RuleParseException.
                        if (!rawLine.isBlank()) {
                            when (rawLine[0]) {
                                '#' -> {
                                }
                                '$' -> tempRule = VersionRule(rawLine.substring(1).toInt())
                                '&' -> {
                                    // The text after & is split on |, so &a|b|c gives
                                    // AlternateRule a with alternates b and c.
                                    val parts = rawLine.substring(1).split("|")
                                    tempRule = AlternateRule(parts[0], parts.drop(1).toTypedArray())
                                }
                                ':' -> tempRule = SubstitutionRule(rawLine.substring(1))
                                ';' -> tempRule = CommentRule(rawLine.substring(1))
                                else -> {
                                    // Any other first character must be a letter, and the whole
                                    // line becomes a LetterRule; otherwise the error names that
                                    // character and the version so far.
                                    if (!rawLine[0].isLetter()) {
                                        throw RuleParseException(
                                            "Unknown rule identifier '${rawLine[0]}' for version $version"
                                        )
                                    }
                                    tempRule = LetterRule(rawLine)
                                }
                            }

                            // If we have not specified a version so far and it's not a note or version
                            // rule, fail
                            if (version == null && tempRule !is NoteRule && tempRule !is VersionRule) {
                                throw RuleParseException("Version has to be specified before any other rules")
                            }
                        }

                        // set version for us to track
                        if (tempRule is VersionRule) {
                            // A second $ line finds the version already set and fails. An accepted
                            // version must also be in SUPPORTED_VERSIONS, so if versions 1 and 2
                            // were supported, the line $3 would fail.
                            if (reader2.lineNumber != null) {
                                throw RuleParseException("Version declaration can only appear once")
                            }

                            val supportedVersions = RuleSetBuilder.SUPPORTED_VERSIONS

                            val ruleVersion = tempRule.version
                            if (ruleVersion !in supportedVersions) {
                                throw RuleParseException(
                                    "Unsupported version $ruleVersion (supported are ${supportedVersions.joinToString()})"
                                )
                            }

                            // The accepted version is stored back in lineNumber, where each later
                            // line reads it.
                            reader2.lineNumber = ruleVersion
                        }
                    }
                    // tempRule stays null only when readLine returns null at the end of input,
                    // which ends the loop.
                    if (tempRule == null) {
                        break
                    }
                    ruleList.add(tempRule)
                }
                } finally {
                    // The reader is closed even when a rule fails to parse.
                    reader.close()
                }

                // Rules reach the builder only after the whole file has parsed, so a parse error
                // adds none; NoteRule and VersionRule entries are dropped here.
                builder.addAll(ruleList.filter {
                    it !is NoteRule && it !is VersionRule
                })
            }
            3 -> {
                val list = first as FontListState
                val selectionActivity = second as FontSelectionActivity
                val request = argument

                val googleFonts = request as List<GoogleFontFamily>

                // Items are appended in a fixed order without clearing: header 0, the files in the
                // customFonts folder (created if missing), header 1, three system sans-serif
                // faces, then one item per Google family.
                list.items.add(FontListHeader(0))
                list.items.addAll(
                    selectionActivity.filesDir.resolve("customFonts")
                        .apply { mkdirs() }.listFiles().map {
                        FontCache.TTFFont(selectionActivity, it)
                    }.map {
                        FontListItem(list, FontItemHolder(it))
                    }
                )
                list.items.add(FontListHeader(1))
                list.items.add(FontListItem(list, FontItemHolder(FontCache.SystemFont("sans-serif", 0))))
                list.items.add(FontListItem(list, FontItemHolder(FontCache.SystemFont("sans-serif-medium", 0))))
                list.items.add(FontListItem(list, FontItemHolder(FontCache.SystemFont("sans-serif-condensed", 0))))

                googleFonts.forEach { font ->
                    val map = HashMap<String, FontCache.GoogleFont>()
                    // Each Google family maps every variant name to its own GoogleFont, and each
                    // of those gets the family's full variant list.
                    val variants = font.variants.toTypedArray()
                    font.variants.forEach {
                        map[it] = FontCache.GoogleFont(list.context, font.family, it, variants)
                    }
                    list.items.add(FontListItem(list, FontItemHolder(font.family, map)))
                }

                // The list refreshes once, after all items are in.
                list.refresh()
            }
            4 -> {
                val setting = first as MultiChoiceOption
                val item = second as View
                val selection = argument as Collection<String>?
                if (selection != null) {
                    setting.selected = HashSet(selection)
                    setting.bind(item)
                }
            }
            5 -> {
                val setting = first as ColorOption
                val item = second as View
                // The preview is tinted from setting.value, read after the new resolver is
                // assigned; a row with no preview view is not tinted.
                setting.resolver = argument as ColorResolver
                item.findViewById<ImageView>(R.id.preview)?.let { preview ->
                    ThemeUtils.tintImage(preview, (setting.value as ColorResolver).resolveColor())
                }
            }
            6 -> {
                val setting = first as MultiChoiceGroup
                val item = second as View
                val selection = argument as Collection<String>?
                if (selection != null) {
                    setting.selected = HashSet(selection)
                    setting.bind(item)
                }
            }
            7 -> {
                val f = first as BinaryAction
                val fp = second as FontPicker
                val selected = argument as String
                // Only the choices "2" and "4" open an option, the system and Google font sources;
                // any other string does nothing.
                fp.context.let { context ->
                    when (selected) {
                        "2" -> {
                            f.invoke(SystemFontOption(context), false)
                        }
                        "4" -> {
                            f.invoke(GoogleFontOption(context), false)
                        }
                    }
                }
            }
            8 -> {
                val maybeGoogle = first as FontSourceOption
                val output = second as FontListAdapter
                val original = argument as FontSelection
                // The listener hears of the selection before the option's row is added.
                maybeGoogle.listener.onAdd(original)

                output.items.add(FontListAdapterItem(maybeGoogle))
                // The index is the position of the item just added: with three items after the
                // add, item 2 is reported as inserted.
                output.notifyItemInserted(output.items.size - 1)
                output.loading = false
                output.refresh()
            }
            9 -> {
                val activity = first as EditIconActivity
                val entryItem = second as IconPackState
                val item = argument as List<IconPackEntry>
                // Only IconPackItem entries count, at most the first three in list order, and each
                // is posted to the UI thread separately.
                item.filterIsInstance<IconPackItem>().take(3).forEach { iconItem ->
                    activity.runOnUiThread(
                        EntryInsertRunnable(
                            activity, iconItem, entryItem, 1
                        )
                    )
                }
            }
            10 -> {
                val settingStore = first as FontSettingsStore
                val str = second as String
                val usePrimary = argument as Boolean
                if (usePrimary) {
                    // + builds a new collection that is assigned back, so the property's setter
                    // runs rather than an in-place change.
                    settingStore.primaryFontList = settingStore.primaryFontList + str
                } else {
                    settingStore.secondaryFontList = settingStore.secondaryFontList + str
                }
            }
            11 -> {
                val onSettingsOpened = first as NoArgAction
                val sheet = second as SettingsBottomSheet
                val checked = argument as Boolean
                // A checked state runs the callback before the sheet expands; the sheet expands in
                // either case.
                if (checked) {
                    onSettingsOpened.invoke()
                }

                sheet.setExpanded(true)
            }
            12 -> {
                val sheet = first as SettingsBottomSheet
                val onSettingDesired = second as UnaryAction
                val setting = argument as String
                // The sheet collapses before the chosen setting is handed on.
                sheet.setExpanded(false)
                onSettingDesired.invoke(setting)
            }
            13 -> {
                return SearchActivityViewModel.onNewsFeedLoaded(
                    first as SearchActivityViewModel,
                    second as NewsStateItem,
                    argument as List<*>
                )
            }
            14 -> {
                val cardsCache = first as MutableMap<String, CardKey>
                val factory = second as CardFactory
                val cardId = argument as String
                // The factory runs only for an id not yet cached, and the new card is stored, so
                // asking for the same id twice builds it once and returns the same card both
                // times.
                return cardsCache.getOrPut(cardId) {
                    factory.create(cardId)
                }
            }
            15 -> {
                val refreshStateChanged = first as UnaryAction
                val card = second as BaseBadgingCard
                val currentVisiblePageIndex = argument as Int
                // The callback is given the card's setup-complete state.
                val isSetupVisible = card.isSetupComplete()
                refreshStateChanged.invoke(isSetupVisible)
            }
            16 -> {
                return OnePlusWeatherDataProvider.onWeatherData(
                    first as OnePlusWeatherDataProvider,
                    second as net.oneplus.launcher.e,
                    argument as Boolean
                )
            }
            else -> throw IllegalArgumentException("ActionDispatcher serves kind $kind")
        }
        // Every branch that does not return its own result ends here with Unit.
        return Unit
    }
}
