/*
 * Fetches a random verse, saves it as the verse of the day, then posts it as a notification and
 * logs the send. post loads the verse through VersionLoader and builds a title from the book name
 * and reference. It copies the domain form, with the saved version, into VerseOfDayPreferenceModel
 * and only then builds and posts the notification on its own channel. If no verse comes back,
 * nothing is saved, posted or logged.
 */
package app.books2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.bible.prefs.UserPreferenceSaver
import com.welrovan.android.teltavo.data.models.VerseResponseModel
import com.welrovan.android.teltavo.domain.preferences.VerseOfDayPreferenceModel
import com.welrovan.android.teltavo.domain.preferences.VersePrefModel
import com.welrovan.android.teltavo.utils.worker.NotificationWorkerManager
import ch.android.launcher.util.notification.PersistentNotificationClickHandlerActivity as NotificationClickHandlerActivity
import com.welrovan.android.teltavo.R
import app.search3.SearchUtils

class VerseNotificationPoster(private val workerManager: NotificationWorkerManager) {

    suspend fun post() {
        val appContext = workerManager.appContext

        // getOrNull(0) takes the first verse and gives null instead of throwing when the list is
        // empty.
        var verse: VerseResponseModel? = VersionLoader(BookRepository.createApiService(appContext)).load().getOrNull(0)

        if (verse == null) {
            return
        }
        val bookNameFull = BookRepository.getBookName(appContext, verse.book)
        // For example, book name John, chapter 3 and verse 16 give " John 3:16 V", with the
        // leading space.
        val title = " $bookNameFull ${verse.chapter}:${verse.verse} V"
        val domainVerse = verse.toDomain()
        // This is null when no preferences or no versionsUIModel are saved.
        domainVerse.abbreviation = UserPreferenceSaver.loadPreferences()?.versionsUIModel?.abbreviation

        // toString on a null title yields the text "null", so version is never null here.
        domainVerse.version = UserPreferenceSaver.loadPreferences()?.versionsUIModel?.title.toString()
        // The verse is saved with the current epoch-millisecond time before the notification is
        // built, so it is stored even if posting later fails.
        VerseOfDayPreferenceModel(
            versePrefModel = VersePrefModel(
                domainVerse.verseId,
                domainVerse.title,
                domainVerse.subTitle,
                domainVerse.version,
                domainVerse.book,
                domainVerse.chapterNumber,
                domainVerse.verseNumber,
                domainVerse.index,
                domainVerse.abbreviation,
                domainVerse.bookName,
            ), System.currentTimeMillis()
        ).apply { UserPreferenceSaver.updateVerseOfDayPrefs(this) }

        var notificationCompat =
            NotificationCompat.Builder(
                appContext,
                "verse_notification_channel"
            )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(appContext, R.color.cta))
                .setContentText(verse.text)
                .setContentTitle(title)
                .setColor(ContextCompat.getColor(appContext, R.color.cta))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setSmallIcon(R.drawable.ic_notification_default)

        // This link is passed to the click handler activity the same way as the devotional link.
        val deeplinkString =
            "media://minus_one?feature_type=teltavo&tab=home"

        val intent = Intent(appContext, NotificationClickHandlerActivity::class.java)
        intent.action = "deeplink_action";
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("deeplink_extra", deeplinkString);
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            appContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        notificationCompat = notificationCompat.setContentIntent(pendingIntent)


        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = notificationManager.getNotificationChannel("verse_notification_channel")

        // The same create-if-missing rule as the devotional channel applies, under its own id, so
        // each channel can be controlled separately.
        if (notificationChannel == null) {
            val channel = NotificationChannel(
                "verse_notification_channel", "Bible notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }


        // The fixed id 11456 makes each new verse replace the previous verse notification.
        notificationManager.notify(
            11456,
            notificationCompat.build()
        )


        SearchUtils.logEventWithDefaults("VerseOfTheDay_Notification_Sent",
            null,null,null,null, listOf(Pair("persistent", true)))
    }
}
