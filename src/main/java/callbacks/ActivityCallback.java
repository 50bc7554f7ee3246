package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity;

/**
 * The shrinker's merged activity callback: kind picks the body, owner is the captured screen.
 * Kind 23: the hamburger menu's answer from the highlights list; a highlight opened in the reader
 * (result 1002) closes the menu too, so the reader shows. Other kinds wait for their screens.
 */
public final class ActivityCallback implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public ActivityCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 23:
                if (result.getResultCode() == 1002) {
                    ((HamburgerMenuActivity) owner).finish();
                }
                return;
            default:
                throw new IllegalArgumentException("ActivityCallback kind " + kind + " waits for its screen");
        }
    }
}
