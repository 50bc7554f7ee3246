// Stand-in for the Sesame launcher library's IntegrationActivity: asks the user whether to turn on
// the Sesame integration. It shows the dialog layout given to SesameFrontend.setIntegrationDialog
// with a yes and a no button; the library's IntegrationClickListener stores or reports the choice
// and finishes the activity.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.integration.DialogClickAdapter;
import app.integration.IntegrationClickListener;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

public class IntegrationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setPositiveButton(android.R.string.ok, new DialogClickAdapter(new IntegrationClickListener(this, 1), 0))
                .setNegativeButton(android.R.string.cancel, new DialogClickAdapter(new IntegrationClickListener(this, 0), 1))
                .setOnCancelListener(dialog -> new IntegrationClickListener(this, 0).onClick(null));
        if (SesameFrontend.getIntegrationDialogLayout() != 0) {
            builder.setView(SesameFrontend.getIntegrationDialogLayout());
        }
        builder.show();
    }
}
