/*
 * Builds and posts the launcher's re-engagement notification, cancels notifications by id, and
 * decides whether that notification should be posted. postUserReEngagementNotification creates the
 * notification channel on first use, picks the collapsed and expanded custom layouts from the
 * NotificationLayouts flags, and posts under MAKE_DEFAULT_NOTIFICATION_ID. needToShowNotification
 * looks for that same id among the active notifications, and dismissNotification can cancel it by
 * that id.
 */
package com.android.launcher3.util

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getActivity
import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.android.launcher3.Launcher
import com.android.launcher3.R
import logging.Logger
import notification.NotificationLayouts

object AppDefaultNotificationUtil {

    private const val TAG = "AppDefaultNotificationUtil"

    private const val RE_ENGAGEMENT_NOTIFICATION_CHANNEL_ID = "re_engagement_channel"
    private const val RE_ENGAGEMENT_NOTIFICATION_CHANNEL_TITLE = "re_engagement"
    /**
     * Public so callers can pass it to dismissNotification; postUserReEngagementNotification posts
     * under it and needToShowNotification searches the active notifications for it.
     */
    const val MAKE_DEFAULT_NOTIFICATION_ID = 101612

    /**
     * Action on the tap intent, which sets it apart from the dismiss intent that targets the same
     * activity class with its own action.
     */
    private const val ACTION_CHOOSER_PROMPT = "action_prompt_chooser"


    @SuppressLint("MissingPermission")
    @JvmStatic
    fun dismissNotification(context: Context, notificationId: Int) {
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cancels by id alone, which matches a notification posted without a tag; any failure,
            // including a missing notification service that breaks the cast, is logged and
            // swallowed.
            notificationManager.cancel(notificationId)
        } catch (e: Exception) {
            // Exception while notification dismiss
            Logger.error(TAG, "Exception while notification dismiss")
        }
    }

    @ColorInt
    private fun getFlavourBrandColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.notification_color)
    }

    @JvmStatic
    fun postUserReEngagementNotification(context: Context) {
        // Both intents below target the runtime class of the launcher instance that getLauncher
        // returns for this context.
        val launcherClass = Launcher.getLauncher(context).javaClass

        // Intent to be called when user will click on notification.
        val intent = Intent(context, launcherClass).apply {
            action = ACTION_CHOOSER_PROMPT
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and refreshes
        // its extras, while FLAG_IMMUTABLE keeps the receiver from altering the intent.
        val pi = PendingIntent.getActivity(
            context,
            0,
            intent,
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        )

        // Intent to be called when user will dismiss the notification.
        val actionDismissIntent = Intent(context, launcherClass).apply {
            action = "action_user_reengagment_dismiss"
        }
        // Set as the delete intent, so it fires when the user clears the notification; its
        // different action already keeps it from matching the tap PendingIntent.
        val dismissIntent = getActivity(
            context,
            1808294602,
            actionDismissIntent,
            FLAG_IMMUTABLE
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only when absent, so the muted sound, lights and vibration below
        // apply at first creation, and later calls leave an existing channel untouched.
        if (notificationManager.getNotificationChannel(RE_ENGAGEMENT_NOTIFICATION_CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                RE_ENGAGEMENT_NOTIFICATION_CHANNEL_ID,
                RE_ENGAGEMENT_NOTIFICATION_CHANNEL_TITLE,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(null, null)
            channel.enableLights(false)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }


        // Custom big content.
        val appName = context.getString(R.string.app_name)
        // Expanded layout: with layoutFlag on, altFlag picks the alt or the regular big layout;
        // with layoutFlag off, the user_rengagement layout is used and altFlag is ignored here.
        val bigContentRemoteViews = NotificationLayouts.createRemoteViews(
            context,
            if (NotificationLayouts.layoutFlag.value) {
                if (NotificationLayouts.altFlag.value) R.layout.re_engagement_notification_remoteview_big_alt
                else R.layout.re_engagement_notification_remoteview_big
            } else {
                R.layout.user_rengagement_notification_remoteview_big
            }, appName
        )
        // Runs only for the two layoutFlag layouts; RemoteViews calls setBackgroundResource by
        // name on the logoContainer view when the notification is inflated.
        if (NotificationLayouts.layoutFlag.value) {
            bigContentRemoteViews.setInt(
                R.id.logoContainer,
                "setBackgroundResource",
                R.drawable.icon_make_primary
            )
        }

        // Choose small content.
        val notificationCollapsedRemoteViews = NotificationLayouts.createRemoteViews(
            context,
            if (NotificationLayouts.altFlag.value)
                R.layout.re_engagement_notification_remoteview_small_alt
            else
                R.layout.re_engagement_notification_remoteview_small, appName
        )

        // setAutoCancel(false) keeps the notification after a tap, so needToShowNotification keeps
        // returning false until it is cleared or cancelled; VISIBILITY_SECRET hides it on the lock
        // screen.
        val notification = NotificationCompat.Builder(context, RE_ENGAGEMENT_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.app_name_shortcut_compat_label))
            .setContentText(
                String.format(context.getString(R.string.re_engagement_alarm_message), appName)
            )
            .setContentIntent(pi)
            .setAutoCancel(false)
            .setCustomContentView(notificationCollapsedRemoteViews)
            .setCustomBigContentView(bigContentRemoteViews)
            .setColor(getFlavourBrandColor(context))
            .setDeleteIntent(dismissIntent)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setSmallIcon(R.drawable.ic_search_white_small)
            .build()

        notificationManager.notify(MAKE_DEFAULT_NOTIFICATION_ID, notification)
    }

    /**
     * Returns false for a null manager, false while a notification with
     * MAKE_DEFAULT_NOTIFICATION_ID is active, and otherwise whether the app may post notifications
     * at all.
     */
    fun needToShowNotification(notificationManager: NotificationManager?): Boolean {

        /*
        * showing notification when following conditions :
        * 1. When default launcher notification is not showing.
        * 2. When user app notification permission must be granted.
         */
        if (notificationManager != null) {
            val found = notificationManager.activeNotifications?.find {
                it.id == MAKE_DEFAULT_NOTIFICATION_ID
            }
            if (found != null) {
                return false
            }
        }

        return notificationManager != null && notificationManager.areNotificationsEnabled()

    }
}
