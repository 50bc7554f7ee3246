/*
 * Resolves one view of a NewBackupActivity on each invoke call, chosen by the fixed integer kind,
 * so one Function0 class stands for eleven separate lookups. Each call runs findViewById afresh on
 * the stored activity and casts the result to the widget type for that kind.
 */
package app.backup;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import ch.android.launcher.backup.NewBackupActivity;

import com.android.launcher3.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.functions.Function0;

/**
 * Looks up the views of {@link NewBackupActivity}; {@link #kind} selects which one.
 */
public final class BackupViewLookup implements Function0 {
  public final int kind;
  public final NewBackupActivity activity;

  public BackupViewLookup(NewBackupActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    AppCompatActivity activity = this.activity;
    // Kinds 0 to 9 map to fixed view ids. Any other value, negative ones included, falls to the
    // default and yields the progress_layout view.
    switch (kind) {
      case 0:
        return (AppCompatEditText) activity.findViewById(R.id.username);
      case 1:
        return (ProgressBar) activity.findViewById(R.id.progress);
      case 2:
        return (TextInputLayout) activity.findViewById(R.id.user_name_layout);
      case 3:
        return (CheckBox) activity.findViewById(R.id.checkbox_layout);
      case 4:
        return (CheckBox) activity.findViewById(R.id.checkbox_wallpaper);
      case 5:
        return (CheckBox) activity.findViewById(R.id.checkbox_google);
      case 6:
        return (RadioButton) activity.findViewById(R.id.radio_hotword);
      case 7:
        return (RadioButton) activity.findViewById(R.id.radio_google);
      case 8:
        // Kind 8 and the default return a plain View without a cast. The other kinds fail with
        // ClassCastException if the layout holds a view of another type under that id.
        return activity.findViewById(R.id.btn_root);
      case 9:
        return (FloatingActionButton) activity.findViewById(R.id.fab);
      default:
        return activity.findViewById(R.id.progress_layout);
    }
  }
}
