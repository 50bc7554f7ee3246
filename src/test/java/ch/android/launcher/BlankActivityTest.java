/*
 * Drives BlankActivity under Robolectric with an intent that carries the permissions, request code
 * 7 and a PermissionResultReceiver whose callback appends each reported (code, permissions,
 * grants) triple to a shared list. One test answers the permission request the activity made and
 * checks that it finishes and reports the grant array once. The other closes the activity twice
 * without an answer and checks for a single report with every permission denied. Results arrive
 * through a Handler on the main looper, so each test idles that looper before it reads the list.
 */
package ch.android.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ui.PermissionResultReceiver;
import kotlin.Unit;

/** The permission trampoline: BlankActivity asks for the permissions and reports the answer. */
@RunWith(RobolectricTestRunner.class)
public class BlankActivityTest {

    /**
     * Holds one entry per callback call, in order; JUnit builds a new instance for each test, so
     * each test starts with an empty list.
     */
    private final List<Object[]> results = new ArrayList<>();

    private Intent request(String[] permissions) {
        // The extras AppUtils2.requestPermissions puts on its intent.
        return new Intent(RuntimeEnvironment.getApplication(), BlankActivity.class)
                .putExtra("permissions", permissions)
                .putExtra("permissionRequestCode", 7)
                .putExtra("callback", new PermissionResultReceiver((code, perms, grants) -> {
                    // Element 0 is the request code, element 1 the permissions and element 2 the
                    // grant array, as the assertions below read them.
                    results.add(new Object[] {code, perms, grants});
                    // The callback is a Kotlin function type, so from Java it must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }, 7, permissions, new Handler(Looper.getMainLooper())));
    }

    @Test
    public void reportsTheGrantResults() {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
        BlankActivity activity = Robolectric.buildActivity(BlankActivity.class, request(permissions)).create().get();
        // Creating the activity must already have requested the permissions under the intent's
        // request code.
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);

        // 0 is PackageManager.PERMISSION_GRANTED for the single permission.
        activity.onRequestPermissionsResult(7, permissions, new int[] {0});
        // The receiver posts through its main-looper Handler, so results stays empty until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(1, results.size());
        assertEquals(7, results.get(0)[0]);
        assertArrayEquals(new int[] {0}, (int[]) results.get(0)[2]);
    }

    @Test
    public void reportsEveryPermissionDeniedWhenClosedWithoutAnswer() {
        String[] permissions = {"a", "b"};
        BlankActivity activity = Robolectric.buildActivity(BlankActivity.class, request(permissions)).create().get();

        // The second finish checks that closing without an answer reports only once: results must
        // hold exactly one entry.
        activity.finish();
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        // Two permissions give two grant entries, each -1, which is
        // PackageManager.PERMISSION_DENIED.
        assertArrayEquals(new int[] {-1, -1}, (int[]) results.get(0)[2]);
    }
}
