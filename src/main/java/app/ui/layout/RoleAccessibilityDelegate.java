/*
 * Accessibility delegate whose behaviour is picked by kind. Kind 0 reports the host as a Button.
 * Kind 1 offers one of two actions from a Boolean view tag and turns either into a click. Any
 * other value reports the host as a ProgressBar. Each branch runs the default node setup before
 * changing anything.
 */
package app.ui.layout;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.jvm.internal.Intrinsics;

public final class RoleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int kind;

    public RoleAccessibilityDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setClassName("android.widget.Button");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Expanded state is kept as a Boolean view tag.
                Object tag = view.getTag(2131427380);
                // A missing tag, or a tag of another type, gives null, and then no action is
                // offered.
                Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                if (bool != null) {
                    // A tag of true offers action 524288 and false offers 262144; only one of the
                    // two is ever added per node.
                    accessibilityNodeInfoCompat.addAction(bool.booleanValue() ? 524288 : 262144);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setClassName("android.widget.ProgressBar");
                break;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "host");
                // Either of the two ids offered above becomes a performClick. The tag is not
                // changed here, so the next offer depends on the click handler updating it.
                if (action != 262144 && action != 524288) {
                    return super.performAccessibilityAction(view, action, bundle);
                }
                view.performClick();
                return true;
            default:
                // Kind 0 and any other kind leave every action to the default handling.
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
