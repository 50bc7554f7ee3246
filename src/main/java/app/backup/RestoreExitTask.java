package app.backup;

import android.content.Intent;

import ch.android.launcher.backup.RestoreBackupActivity;

/**
 * Task run for {@link RestoreBackupActivity}: either finishes it, or relaunches it after a
 * successful restore and then ends the process.
 */
public final class RestoreExitTask implements Runnable {
  public final int kind;
  public final RestoreBackupActivity activity;

  public RestoreExitTask(RestoreBackupActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void run() {
    RestoreBackupActivity activity = this.activity;
    switch (kind) {
      case 0:
        activity.finish();
        break;
      default:
        // The activity is relaunched with "success" only after a successful restore.
        if (activity.restoreSuccess) {
          Intent intentPutExtra = new Intent(activity, RestoreBackupActivity.class).putExtra("success", true);
          Ub.f_2.D(intentPutExtra, "putExtra(...)");
          activity.startActivity(intentPutExtra);
        }
        // The process always ends here, after a failed restore as well.
        System.exit(0);
        break;
    }
  }
}
