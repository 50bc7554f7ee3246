/*
 * Extends the launcher activity with a single gesture controller that is created on first request
 * and attached to the workspace once the base onCreate has run.
 */
package ch.android.launcher;

import android.os.Bundle;

import com.android.launcher3.Launcher;

import gestures.GestureController;

/** The home activity that the manifest registers. */
public class LawnchairLauncher extends Launcher {
    private GestureController gestureController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGestureController().attach(getWorkspace());
    }

    /**
     * Every caller, onCreate included, gets the same instance after the first call.
     */
    public GestureController getGestureController() {
        if (gestureController == null) {
            gestureController = new GestureController(this);
        }
        return gestureController;
    }
}
