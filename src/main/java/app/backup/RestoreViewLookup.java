/*
 * Resolves one view or backup object of a RestoreBackupActivity on each invoke call, picked by the
 * fixed integer kind, so one Function0 class serves thirteen lookups. View kinds call findViewById
 * afresh every time. Kinds 8 and 9 instead build a new object on every call rather than reusing an
 * earlier one.
 */
package app.backup;

import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import ch.android.launcher.backup.RestoreBackupActivity;

import com.android.launcher3.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.functions.Function0;

/**
 * Looks up the views and backup objects of {@link RestoreBackupActivity}; {@link #kind} selects
 * which one.
 */
public final class RestoreViewLookup implements Function0 {
  public final int kind;
  public final RestoreBackupActivity activity;

  public RestoreViewLookup(RestoreBackupActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    RestoreBackupActivity activity = this.activity;
    switch (kind) {
      case 0:
        return (AppCompatEditText) activity.findViewById(R.id.username);
      case 1:
        return (ProgressBar) activity.findViewById(R.id.progress);
      case 2:
        return (TextView) activity.findViewById(R.id.password_hint);
      case 3:
        return (ImageView) activity.findViewById(R.id.user_photo);
      case 4:
        return (AppCompatEditText) activity.findViewById(R.id.password);
      case 5:
        return (CheckBox) activity.findViewById(R.id.checkbox_layout);
      case 6:
        return (CheckBox) activity.findViewById(R.id.checkbox_wallpaper);
      case 7:
        return (CheckBox) activity.findViewById(R.id.checkbox_google);
      case 8: {
        // The backup comes from the "uri" extra if present, otherwise from the intent data.
        BackupFile backupFile;
        // An intent carrying a "uri" extra is read from that string even when it also has data.
        // Only without the extra is getData used.
        if (activity.getIntent().hasExtra("uri")) {
          Uri uri = Uri.parse(activity.getIntent().getStringExtra("uri"));
          Ub.f_2.D(uri, "parse(...)");
          backupFile = new BackupFile(activity, uri);
        } else {
          Uri data = activity.getIntent().getData();
          Ub.f_2.y(data);
          backupFile = new BackupFile(activity, data);
        }
        return backupFile;
      }
      case 9:
        // Kind 9 wraps whatever getBackup returns on the activity, and each call creates a
        // separate CrItemClickCoroutine.
        return new CrItemClickCoroutine(activity.getBackup());
      case 10:
        return activity.findViewById(R.id.btn_root);
      case 11:
        return (FloatingActionButton) activity.findViewById(R.id.fab);
      // Any kind outside 0 to 11, negative values included, returns the progress_layout view.
      default:
        return activity.findViewById(R.id.progress_layout);
    }
  }
}
