/*
 * Stores one user-preference model as a JSON string under the single key "ba_user_preferences".
 * Each public update method follows the same cycle: load and parse the stored model, or start from
 * a new one if it is missing or unreadable; change one or more sections; then serialize it and
 * write the whole string back. The init methods fill in defaults, while the update methods copy in
 * values from reader, listen, font, text-size and verse-of-day UI models. Default version and
 * starting book are taken from a cached value first, then a remote-config JSON string, then
 * hard-coded values.
 */
package app.bible.prefs

import app.preferences.PreferenceStore
import app.ui.model.TextFontUIModel
import app.ui.model.VersionsUIModel
import app.ui.style.AppHelper
import app.ui.style.GsonProvider
import abtest.RemoteConfigs
import com.welrovan.android.teltavo.data.models.BibleDefaultBook
import com.welrovan.android.teltavo.domain.preferences.TextFontPrefModel
import com.welrovan.android.teltavo.domain.preferences.TextSizePrefModel
import com.welrovan.android.teltavo.domain.preferences.UserPreferenceModel
import com.welrovan.android.teltavo.domain.preferences.VerseOfDayPreferenceModel
import com.welrovan.android.teltavo.domain.preferences.VersionPrefModel
import com.welrovan.android.teltavo.presentation.models.ListenModel
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

object UserPreferenceSaver {

    suspend fun initVersionPrefs() {
        val userPreferenceModel = loadPreferences() ?: UserPreferenceModel()
        val defaultVersion = getDefaultVersion()
        userPreferenceModel.versionsUIModel = VersionPrefModel(
            defaultVersion.title,
            defaultVersion.abbreviation,
            defaultVersion.language
        )
        // Takes the reader and listen sections from the current ReaderPreferences and
        // ListenPreferences values, so a later persist writes those values along with the new
        // version.
        userPreferenceModel.readerPrefModel = ReaderPreferences.value
        userPreferenceModel.listenPrefModel = ListenPreferences.value
        persist(userPreferenceModel)
    }

    suspend fun initReaderPrefs() {
        val userPreferenceModel = loadPreferences() ?: UserPreferenceModel()
        // The default book is written only if the loaded model already has a reader section (the
        // helper uses ?.apply); otherwise the model is persisted unchanged.
        applyDefaultBookToReaderPref(userPreferenceModel)
        persist(userPreferenceModel)
    }


    suspend fun initListenPrefs() {
        val userPreferenceModel = loadPreferences() ?: UserPreferenceModel()
        applyDefaultBookToListenPref(userPreferenceModel)
        persist(userPreferenceModel)
    }

    suspend fun updateReaderPrefs(readerModel: ReaderModel) {
        val userPreferenceModel = loadPreferences() ?: UserPreferenceModel()
        // The whole reader section is replaced, so any reader fields not carried by readerModel
        // are lost.
        userPreferenceModel.readerPrefModel = readerModel.toPrefModel()
        persist(userPreferenceModel)
    }

    suspend fun updateReaderAndListenPrefs(readerModel: ReaderModel, listenModel: ListenModel) {
        val userPreferenceModel = loadPreferences() ?: UserPreferenceModel()
        userPreferenceModel.readerPrefModel = readerModel.toPrefModel()
        userPreferenceModel.listenPrefModel = listenModel.toPrefModel()
        persist(userPreferenceModel)
    }

    suspend fun updateVerseOfDayPrefs(verseOfDay: VerseOfDayPreferenceModel) {
        val userPreferenceModel = loadPreferences() ?: UserPreferenceModel()
        userPreferenceModel.vodPrefModel = verseOfDay
        persist(userPreferenceModel)
    }

    suspend fun updateFontPrefs(textFont: TextFontUIModel) {
        val userPreferenceModel = loadPreferences() ?: UserPreferenceModel()
        // Builds a fresh font pref from the UI model's id, title and font, replacing any earlier
        // font choice.
        userPreferenceModel.fontPrefModel = TextFontPrefModel(textFont.id, textFont.title, textFont.textFont)
        persist(userPreferenceModel)
    }

    suspend fun updateTextSizePrefs(textSize: TextSizeUIModel) {
        val userPreferenceModel = loadPreferences() ?: UserPreferenceModel()
        userPreferenceModel.sizePrefModel = TextSizePrefModel(textSize.id, textSize.title, textSize.textSize)
        persist(userPreferenceModel)
    }

    /**
     * Exposed as a static method so Java callers can call it without the object instance.
     */
    @JvmStatic
    fun getDefaultVersion(): VersionsUIModel {
        // The remote config list is compared against upper-cased abbreviations, e.g. "kjv"
        // becomes "KJV". A missing, null or unreadable list means hasAudio is false.
        val cachedVersions = try {
            AppHelper.cachedList
                ?: GsonProvider.get().adapter<List<String>>(
                    Types.newParameterizedType(MutableList::class.java, String::class.java)
                ).fromJson(RemoteConfigs.getString("audio_support_version_config"))
        } catch (e: Exception) {
            // Any parse or lookup failure ends with cachedVersions null, so hasAudio becomes
            // false.
            e.printStackTrace()
            null
        }
        // Only the language code is checked, so both es-ES and es-MX get Reina-Valera 1909, and
        // every other language, such as fr, gets the King James Version.
        return if (Locale.getDefault().language == "es") {
            VersionsUIModel(
                "Reina-Valera - 1909",
                "rv1909",
                cachedVersions?.contains("rv1909".uppercase(Locale.ROOT)) ?: false,
                false, 0,
                "spanish"
            )
        } else {
            VersionsUIModel(
                "King James Version",
                "kjv",
                cachedVersions?.contains("kjv".uppercase(Locale.ROOT)) ?: false,
                false, 0,
                "english"
            )
        }
    }

    /**
     * Last fallback when neither a cached book nor a parsable remote-config book is available.
     */
    fun getDefaultBook(): BibleDefaultBook {
        return BibleDefaultBook(1, "Genesis", 1, 1, 31)
    }


    fun applyDefaultBookToReaderPref(userPreferenceModel: UserPreferenceModel) {
        // Cached or remotely configured book, else the built-in default
        val defaultBook = try {
            AppHelper.defaultBook ?: GsonProvider.get().adapter(BibleDefaultBook::class.java)
                .fromJson(RemoteConfigs.getString("bible_default_book"))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null from fromJson and a thrown exception both lead to getDefaultBook().
            null
        } ?: getDefaultBook()
        // Does nothing if readerPrefModel is null; autoplay is always switched off when the
        // position is reset.
        userPreferenceModel.readerPrefModel?.apply {
            bookId = defaultBook.bookId
            bookTitle = defaultBook.bookName
            chapterId = defaultBook.chapterNumber
            verseId = defaultBook.verseNumber
            isAutoPlayEnabled = false
        }
    }

    fun applyDefaultBookToListenPref(userPreferenceModel: UserPreferenceModel) {
        // Cached or remotely configured book, else the built-in default
        val defaultBook = try {
            AppHelper.defaultBook ?: GsonProvider.get().adapter(BibleDefaultBook::class.java)
                .fromJson(RemoteConfigs.getString("bible_default_book"))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: getDefaultBook()
        // Unlike the reader variant, verseId is not set here, so the stored verse position stays
        // as it was.
        userPreferenceModel.listenPrefModel?.apply {
            bookId = defaultBook.bookId
            bookTitle = defaultBook.bookName
            chapterId = defaultBook.chapterNumber
            isAutoPlayEnabled = false
        }
    }

    /**
     * Any exception while reading or parsing returns null, so callers fall back to a new
     * UserPreferenceModel and the next persist overwrites whatever was stored.
     */
    suspend fun loadPreferences(): UserPreferenceModel? = try {
        val json = PreferenceStore.getString("ba_user_preferences", null)
        // Only the JSON parse runs on the IO dispatcher; the store read above runs on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            GsonProvider.get().adapter(UserPreferenceModel::class.java).fromJson(json)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Serializes the complete model and overwrites the stored string, so the last caller to
     * persist decides every section.
     */
    suspend fun persist(userPreferenceModel: UserPreferenceModel) {
        val jsonString = GsonProvider.get().adapter(UserPreferenceModel::class.java)
            .toJson(userPreferenceModel)
        PreferenceStore.putString(
            "ba_user_preferences",
            jsonString
        )
    }

}
