/*
 * Relays MediaBrowserCompat connection events into the PlayerController that owns this callback.
 * On connection it builds a MediaControllerCompat from the browser's session token and registers
 * the controller's callback on it. On failure or suspension it publishes connected = false and a
 * matching connectionState object.
 */
package app.player;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import playback.ConnectionFailed;
import playback.ConnectionSuspended;

public final class MediaBrowserConnectionCallback extends android.support.v4.media.MediaBrowserCompat.ConnectionCallback {
    public final Context context;
    public final PlayerController controller;

    public MediaBrowserConnectionCallback(PlayerController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void onConnected() {
        PlayerController controller = this.controller;
        // getSessionToken is only valid while the browser is connected, which is why the
        // controller is built here and not in PlayerController's constructor.
        MediaSessionCompat.Token sessionToken = controller.mediaBrowser.getSessionToken();
        android.support.v4.media.session.MediaControllerCompat mediaController = new android.support.v4.media.session.MediaControllerCompat(this.context, sessionToken);
        mediaController.registerCallback(controller.controllerCallback);
        // The controller is stored before connected flips to true, so code reacting to connected
        // already gets a non-null result from getTransportControls.
        controller.mediaController = mediaController;
        Boolean bool = Boolean.TRUE;
        controller.connected.setValue(bool);
    }

    @Override
    public final void onConnectionFailed() {
        Boolean bool = false;
        this.controller.connected.setValue(bool);
        ConnectionFailed failed = ConnectionFailed.INSTANCE;
        this.controller.connectionState.setValue(failed);
    }

    @Override
    public final void onConnectionSuspended() {
        Boolean bool = false;
        this.controller.connected.setValue(bool);
        ConnectionSuspended suspended = ConnectionSuspended.INSTANCE;
        this.controller.connectionState.setValue(suspended);
    }
}
