/*
 * Listener for the AudioPlayerService's player. It keeps the notification manager bound to the
 * current player only in active playback states, and forwards player errors to the
 * PlayerController's connectionState as PlayerFailed.
 */
package app.player;

import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import k4.G0_2;
import com.google.android.exoplayer2.Player;

import playback.PlayerFailed;
import logging.Logger2;

public final class PlayerEventListener implements G0_2 {
    public final AudioPlayerService service;

    public PlayerEventListener(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public final void q(Player player, Player.Events events) {
    }

    @Override
    public final void d(int playbackState) {
        Logger2.log("exoplayer current state is " + playbackState + " // " + Thread.currentThread());
        AudioPlayerService audioPlayerService = this.service;
        // The notification shows the player only while buffering or ready.
        if(playbackState != 2 && playbackState != 3) {
            // Any other state, such as idle (1) or ended (4), detaches the player from the
            // PlayerNotificationManager.
            Object notificationManager = audioPlayerService.notificationManager;
            ((com.google.android.exoplayer2.ui.PlayerNotificationManager) notificationManager).setPlayer(null);
        }
        else {
            Object notificationManager = audioPlayerService.notificationManager;
            // Reattaching on each buffering or ready report keeps the notification pointed at the
            // service's current player.
            Player player = (Player) (Object) audioPlayerService.currentPlayer;
            ((com.google.android.exoplayer2.ui.PlayerNotificationManager) notificationManager).setPlayer(player);
        }
    }

    @Override
    public final void w(com.google.android.exoplayer2.PlaybackException error) {
        Logger2.log("onPlayerError " + error);
        PlayerController controller = this.service.getPlayerController();
        // The error is wrapped unchanged, so observers of connectionState can read the original
        // PlaybackException.
        PlayerFailed playerError = new PlayerFailed(error);
        controller.connectionState.setValue(playerError);
    }

    @Override
    public final void v(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }
}
