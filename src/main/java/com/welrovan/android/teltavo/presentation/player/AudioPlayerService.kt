/*
 * Runs audio playback as a media browser service. On creation it gets a PlayerController from the
 * app component and builds a media session. It then builds a notification manager, and then an
 * ExoPlayer that a MediaSessionConnector ties to both. The service registers itself as the
 * playerState listener, so clearPlaylist can be called from there, and PlayerEventListener
 * receives the player's events. The order of setup matters: the session comes first, the
 * notification second and the player last. onDestroy releases the session, player state, player
 * and coroutines.
 */
package com.welrovan.android.teltavo.presentation.player

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import app.di.ComponentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import app.player.BibleMediaDescriptionAdapter
import app.player.MediaDescriptionAdapter as BibleQueueNavigator
import app.player.NotificationCallback
import app.player.PlayerCommandListener
import app.player.PlayerController
import app.player.PlayerEventListener
import app.player2.PlayerListener as PlaybackListener
import logging.Logger2 as Serializer

class AudioPlayerService : MediaBrowserServiceCompat(), PlaybackListener {

    /**
     * Public for other classes; onDestroy sets it back to false after stopForeground.
     */
    @JvmField var isForeground = false
    lateinit var currentPlayer: Player
    lateinit var notificationManager: PlayerNotificationManager
    lateinit var mediaSession: MediaSessionCompat
    @JvmField var currentMediaMetadata: MediaMetadataCompat? = null
    private val serviceJob = SupervisorJob()
    /**
     * Runs on the main thread. The SupervisorJob keeps one failed child coroutine from cancelling
     * the others, and cancelling it in onDestroy ends them all.
     */
    @JvmField val serviceScope = CoroutineScope(Dispatchers.Main) + serviceJob

    @get:JvmName("getPlayerController")
    lateinit var audioPlayerManager: PlayerController
    private lateinit var mediaSessionConnector: MediaSessionConnector

    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * The player is built on first access from initializePlaybackMng, so updateListener, declared
     * below, is already set when addListener runs. The true flag lets ExoPlayer handle audio focus
     * itself.
     */
    private val playerLazy: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply {
            setAudioAttributes(audioAttributes, true)
            addListener(updateListener)
        }
    }

    private val updateListener = PlayerEventListener(this)

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Every client gets the same fixed root id, whatever its package or hints.
        return BrowserRoot("__Bible__", null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Serializer.log("onStartCommand")
        // START_NOT_STICKY means the system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // Later steps in onCreate read audioPlayerManager, so it has to be assigned here first.
        val component = applicationContext?.let { ComponentProvider.findComponent(it) }
        if (component != null) {
            this.audioPlayerManager = component.highlightProvider.get() as PlayerController
        }

        Serializer.log("audio player service created // ${Thread.currentThread()}")
        // Tapping the session opens the app's launch activity. Newer Android versions require
        // FLAG_IMMUTABLE on PendingIntents. If there is no launch intent, the session activity is
        // null.
        val sessionActivity = packageManager?.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(
                this,
                0,
                it,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        mediaSession = MediaSessionCompat(this, "AudioPlayerService").apply {
            setSessionActivity(sessionActivity)
            isActive = true
        }
        audioPlayerManager.playerState.listener = this
        // Publishing the token lets MediaBrowser clients connect to this session.
        sessionToken = mediaSession.sessionToken
        // The notification manager must exist before initializePlaybackMng, which calls setPlayer
        // on it.
        initializeNotificationHolder()
        initializePlaybackMng()
    }

    private fun initializePlaybackMng() {
        mediaSessionConnector = MediaSessionConnector(mediaSession)
            .apply {
                setPlaybackPreparer(PlayerCommandListener(this@AudioPlayerService))
                setQueueNavigator(
                    BibleQueueNavigator(
                        this@AudioPlayerService,
                        mediaSession as Any as android.support.v4.media.session.MediaSessionCompat
                    )
                )
            }
        // This assignment triggers the lazy ExoPlayer build. The player is emptied and stopped so
        // that it starts idle before the connector and the notification attach to it.
        currentPlayer = playerLazy
        currentPlayer.run {
            clearMediaItems()
            stop()
        }
        mediaSessionConnector.setPlayer(currentPlayer)
        notificationManager.setPlayer(currentPlayer)
    }

    private fun initializeNotificationHolder() {
        val token = mediaSession.sessionToken
        val mediaDescAdapter = BibleMediaDescriptionAdapter(
            this,
            audioPlayerManager.playerState,
            MediaControllerCompat(this, token)
        )
        // Channel name and description are string resources of the app.
        notificationManager = PlayerNotificationManager.Builder(
            this, 1178238, "com.welrovan.android.teltavo.presentation.player.NOW_PLAYING"
        )
            .setChannelNameResourceId(2132018040)
            .setChannelDescriptionResourceId(2132018041)
            .setMediaDescriptionAdapter(mediaDescAdapter as Any as PlayerNotificationManager.MediaDescriptionAdapter)
            .setNotificationListener(NotificationCallback(this))
            .build()
        // With the session token, the notification shows media-style controls tied to this
        // session.
        notificationManager.setMediaSessionToken(token)
        notificationManager.setSmallIcon(com.welrovan.android.teltavo.R.drawable.ic_bible_v1)
        notificationManager.setUseRewindAction(true)
        notificationManager.setUseNextAction(true)
        notificationManager.setUseFastForwardAction(true)
        notificationManager.setUsePreviousAction(true)
    }

    override fun onDestroy() {
        Serializer.log("onDestroy")
        mediaSession.apply {
            isActive = false
            release()
        }
        audioPlayerManager.playerState.release()
        // The listener is removed before the release so that no events reach PlayerEventListener
        // during teardown. stopForeground(true) also removes the notification.
        playerLazy.removeListener(updateListener)
        playerLazy.release()
        stopForeground(true)
        isForeground = false
        serviceJob.cancel()
        super.onDestroy()
    }

    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        // Swiping the app away only stops playback; the service itself is not torn down here.
        currentPlayer.stop()
        Serializer.log("onTaskRemoved")
    }

    /**
     * Called through the PlaybackListener interface. Dropping the metadata and the queue leaves
     * the player stopped with nothing to resume.
     */
    override fun clearPlaylist() {
        Serializer.log("clearPlayList()")
        currentMediaMetadata = null
        currentPlayer.clearMediaItems()
        currentPlayer.stop()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
