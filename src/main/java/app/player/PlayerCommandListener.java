/*
 * Routes a play-from-media-id request into a PrepareFromMediaIdAction. Depending on the
 * ChapterPlayer's state, the action either runs immediately or is queued on that player.
 */
package app.player;

import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import com.google.android.exoplayer2.Player;

import app.player2.ChapterPlayer;

public final class PlayerCommandListener implements q4.a {
    public final AudioPlayerService service;

    public PlayerCommandListener(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public final void a(Player player, String command) {
    }

    public final void playFromMediaId(String mediaId, boolean playWhenReady) {
        AudioPlayerService audioPlayerService = this.service;
        PlayerController controller = audioPlayerService.getPlayerController();
        PrepareFromMediaIdAction prepareAction = new PrepareFromMediaIdAction(mediaId, audioPlayerService, playWhenReady);
        ChapterPlayer source = controller.playerState;
        int sourceState = source.state;
        boolean ready = true;
        // In states 1 and 2 the action waits in the source's pending list.
        if(sourceState != 1 && sourceState != 2) {
            // Any other state runs the action now; state 4 passes false as the argument and every
            // other state passes true.
            prepareAction.invoke(sourceState == 4 ? false : ready);
        }
        else {
            source.pendingListeners.add(prepareAction);
        }
    }
}
