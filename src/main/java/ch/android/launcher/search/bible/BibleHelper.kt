/*
 * Turns a verse of the day into a reader deep link and opens it by starting the notification
 * click-handler activity with the link as an extra. The link's version comes from stored JSON
 * preferences, parsed with the shared Moshi instance on Dispatchers.IO. Every function in the
 * chain suspends, so it must run inside a coroutine.
 */
package ch.android.launcher.search.bible

import Da.c_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.android.launcher.search.bible.localpref.UserPreferenceModel
import ch.android.launcher.util.notification.PersistentNotificationClickHandlerActivity as NotificationClickHandlerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.preferences.PreferenceStore
import pa.DayVerse

suspend fun fireBibleDeeplink(context: Context, verseOfDay: DayVerse, source: String) {
    val bibleDeepLink = generateBibleDeeplink(verseOfDay, source)
    val notificationClickHandlerIntent = Intent(context, NotificationClickHandlerActivity::class.java)
        .apply {
            action = "deeplink_action"
            // Needed to start an activity from a context that may not be an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("deeplink_extra", bibleDeepLink)
        }
    context.startActivity(notificationClickHandlerIntent)
}

private suspend fun generateBibleDeeplink(verseOfDay: DayVerse, source: String): String {
    val bibleBase = "media://minus_one?feature_type=teltavo&tab=read&sub_tab=reader"
    val preferences: UserPreferenceModel? = getPreferences()
    // Null when nothing is stored, parsing fails, or the version entry is absent.
    val preferVersion = preferences?.versionsUIModel?.abbreviation
    val uri = Uri.parse(bibleBase).buildUpon()
    // With no stored preference, versionId is omitted so the reader uses its default.
    if (preferVersion != null) uri.appendQueryParameter(VERSION_ID, "$preferVersion")
    uri.appendQueryParameter(BOOK_ID, verseOfDay.bookId)
    uri.appendQueryParameter(CHAPTER_ID, verseOfDay.chapter)
    // For example, version ABC, book X, chapter 3, verse 16 and source s give the base followed by
    // &versionId=ABC&bookId=X&chapterId=3&verseId=16&source=s.
    uri.appendQueryParameter(VERSE_ID, verseOfDay.verse)
    uri.appendQueryParameter(SOURCE, source)
    return uri.toString()
}

// Reads the stored preference JSON and parses it; any failure yields null.
private suspend fun getPreferences(): UserPreferenceModel? {
    try {
        // Only the parse below moves to IO; this read runs on the caller's dispatcher.
        val data = PreferenceStore.getString(BA_USER_PREFERENCES, null)
        return withContext(Dispatchers.IO) {
            if (data != null) {
                getMoshiBuilder()
                    .adapter<UserPreferenceModel>(UserPreferenceModel::class.java, c_2.a)
                    .fromJson(data)
            } else {
                null
            }
        }
    } catch (e: Exception) {
        return null
    }
}

const val BA_USER_PREFERENCES = "ba_user_preferences"

const val VERSION_ID = "versionId"
const val BOOK_ID = "bookId"
const val CHAPTER_ID = "chapterId"
const val VERSE_ID = "verseId"
const val SOURCE = "source"
