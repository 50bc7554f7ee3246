/*
 * Finishes a settings bottom sheet's animation, with `kind` choosing the end action. Kind 0 ends a
 * settle after a swipe, and every other kind completes closing the sheet.
 */
package app.settings2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ch.android.launcher.settings.ui.SettingsBottomSheet;

public final class BottomSheetAnimationListener extends AnimatorListenerAdapter {

    public final int kind;
    public final SettingsBottomSheet sheet;

    public BottomSheetAnimationListener(SettingsBottomSheet settingsBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = settingsBottomSheet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        SettingsBottomSheet settingsBottomSheet = this.sheet;
        switch (kind) {
            // Tells the swipe detector that scrolling has finished, so that later drags are
            // handled again.
            case 0:
                Ub.f_2.F(animator, "animation");
                settingsBottomSheet.swipeDetector.finishedScrolling();
                break;
            default:
                Ub.f_2.F(animator, "animation");
                // The sheet is marked closed before it is detached from the activity's drag layer,
                // so the open flag is already false when removal begins.
                settingsBottomSheet.isOpen = false;
                settingsBottomSheet.activity.getDragLayer().removeView(settingsBottomSheet);
                break;
        }
    }
}
