package ch.android.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.ui.BlankActivityExtras;
import app.ui.ClickListener;
import app.ui.DismissListener;

/**
 * Invisible trampoline that does, for code that has no activity of its own, what needs one: asks
 * for permissions ("permissions", "permissionRequestCode"), or starts "intent" for a result with
 * "requestCode", first confirming with a dialog when "dialogTitle" is given. The outcome goes to
 * the "callback" ResultReceiver, and the activity finishes.
 */
public class BlankActivity extends Activity {
    /** The request code of the started activity when the caller gives none. */
    public static final int code = 0;
    /** How many activities were started for a result so far. */
    public static int requestCounter;

    /** Set once the confirmation dialog's positive button was chosen, so dismissing it keeps going. */
    public boolean proceeding;
    private boolean resultSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        if (intent.hasExtra("dialogTitle")) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(intent.getCharSequenceExtra("dialogTitle"))
                    .setMessage(intent.getCharSequenceExtra("dialogMessage"))
                    .setPositiveButton(intent.getStringExtra("positiveButton"), new ClickListener(this, 1))
                    .setNegativeButton(android.R.string.cancel, new ClickListener(this, 0))
                    .create();
            dialog.setOnDismissListener(new DismissListener(this, 0));
            dialog.show();
        } else if (intent.hasExtra("permissions")) {
            int requestCode = (Integer) new BlankActivityExtras(this, 1).invoke();
            requestPermissions(intent.getStringArrayExtra("permissions"), requestCode);
        } else {
            proceed();
        }
    }

    /** Starts the requested activity for its result. */
    public void proceed() {
        proceeding = true;
        requestCounter++;
        Intent target = getIntent().getParcelableExtra("intent");
        int requestCode = getIntent().getIntExtra("requestCode", code);
        startActivityForResult(target, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        send(resultCode, data != null ? data.getExtras() : null);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Bundle extras = new Bundle();
        extras.putStringArray("permissions", permissions);
        extras.putIntArray("grantResults", grantResults);
        send(RESULT_OK, extras);
        finish();
    }

    private void send(int resultCode, Bundle extras) {
        if (resultSent) {
            return;
        }
        resultSent = true;
        ResultReceiver callback = (ResultReceiver) new BlankActivityExtras(this, 2).invoke();
        if (callback != null) {
            callback.send(resultCode, extras);
        }
    }

    /** Reports a cancelled request if nothing was sent yet. */
    @Override
    public void finish() {
        send(RESULT_CANCELED, null);
        super.finish();
    }
}
