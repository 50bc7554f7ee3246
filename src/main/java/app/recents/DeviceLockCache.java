/*
 * Caches per-user device-lock state. get(key) asks the keyguard manager only for a user id it has
 * not seen yet, stores the answer, and returns the stored value on later calls.
 */
package app.recents;

import android.util.SparseBooleanArray;

public final class DeviceLockCache extends SparseBooleanArray {
    public final TaskLoader owner;

    public DeviceLockCache(TaskLoader recentsTasks) {
        this.owner = recentsTasks;
    }

    @Override
    public final boolean get(int key) {
        if (this.indexOfKey(key) < 0) {
            boolean deviceLocked = owner.keyguardManager.isDeviceLocked(key);
            this.put(key, deviceLocked);
        }
        return super.get(key);
    }
}
