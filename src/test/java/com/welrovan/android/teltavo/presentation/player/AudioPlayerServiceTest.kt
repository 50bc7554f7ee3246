package com.welrovan.android.teltavo.presentation.player

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import app.audio.AudioSubscriber
import app.audio.BaseAudioModel
import app.bible.media.BibleMusic
import app.ui.style.ReadingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import playback.PlaybackStateDefaults

@RunWith(RobolectricTestRunner::class)
class AudioPlayerServiceTest {
    @Test
    fun playingAChapterLoadsItIntoTheServicePlayer() {
        // Robolectric binds no service by itself: the client's first bind (from the service's own
        // start) fails, and its next connect reaches this service's binder.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.setThrowInBindService(SecurityException())
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        app.setThrowInBindService(null)
        app.setComponentNameAndServiceForBindService(ComponentName(service, AudioPlayerService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val client = service.audioPlayerManager
        client.mediaBrowser.connect()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, client.connected.value)

        // The chapter's narration as the Bible API's answer puts it in the source's cache.
        val music = BibleMusic("gen", 1, "Genesis", 3, "file:///gen/3.mp3")
        client.playerState.cache[music.mediaId] = music.mediaMetadata
        client.playerState.setState(3)
        // The client asks the session to play the chapter; Robolectric carries no session calls, so
        // the command is handed to the session's callback (the service's connector) as Android does.
        val chapter = BaseAudioModel(1, "Genesis", 3, "KJV", "gen", 50, 0, false)
        client.play(chapter, PlaybackStateDefaults.PAUSED, ReadingMode.Listen, object : AudioSubscriber {})
        val session = ReflectionHelpers.getField<Any>(service.mediaSession, "mImpl")
        ReflectionHelpers.callInstanceMethod<MediaSessionCompat.Callback>(session, "getCallback")
            .onPlayFromMediaId(chapter.toKey(), null)

        assertEquals("gen:1:3", service.currentPlayer.currentMediaItem?.mediaId)
        assertEquals("file:///gen/3.mp3", service.currentPlayer.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(service.currentPlayer.playWhenReady)
    }
}
