/*
 * Initializer for CmpViewModel's two Lazy fields. Depending on the variant, it returns either the
 * error message string from the application's resources or the ClipboardManager system service.
 */
package app.consent.ui;

import android.app.Application;
import android.content.ClipboardManager;

import androidx.core.content.ContextCompat;

import app.callbacks3.NoArgAction;

public final class LazyProvider implements NoArgAction {
    // 0: error text resource, other: clipboard service
    public final int variant;
    public final CmpViewModel owner;

    public LazyProvider(CmpViewModel cmpViewModel, int i) {
        this.variant = i;
        this.owner = cmpViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CmpViewModel cmpViewModel = (CmpViewModel) this.owner;
        switch (i) {
            case 0: {
                Application app = cmpViewModel.app;
                String string = app.getString(2132018511);
                return string;
            }
            default: {
                Application app2 = cmpViewModel.app;
                // ContextCompat returns null when the service is unavailable, so users of
                // clipboardManager must allow for null.
                ClipboardManager systemService = ContextCompat.getSystemService(app2, ClipboardManager.class);
                return systemService;
            }
        }
    }
}
