// Stands in for com.google.android.play.core.install.InstallStateUpdatedListener (build/Remap.java points
// references at it).
package E6;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

public interface b_2 extends StateUpdatedListener<InstallState> {
}
