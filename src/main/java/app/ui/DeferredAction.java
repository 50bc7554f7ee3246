package app.ui;

import android.content.Context;

import ch.android.launcher.LawnchairApp;
import ch.android.launcher.iconpack.PackLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one action chosen by caseId. The casts on input and extra depend on the case, so each
 * caller must pass the types its case expects or a ClassCastException follows. Case 0 is here;
 * the other cases wait, unchanged, in DeferredActionOtherKinds (out of the build).
 */
public final class DeferredAction implements Function0 {
    public final int caseId;
    public final Object input;
	public final Object extra;

    public DeferredAction(int n, Object object, Object object2) {
        this.caseId = n;
		this.input = object;
		this.extra = object2;
    }

	@Override
    public final Object invoke() {
        if (this.caseId != 0) {
            throw new IllegalArgumentException("DeferredActionOtherKinds serves kind " + this.caseId);
        }
        LawnchairApp lawnchairApp = (LawnchairApp)this.input;
        PackLoader packLoader = (PackLoader)this.extra;
        // When the preference is off, the icon pack load triggers nothing.
        if (ThemeUtils.getLawnchairPrefs((Context)lawnchairApp).isEnabled()) {
            ThemeUtils.postToBackground(new ActionRunner(packLoader, 0));
        }
        return Unit.INSTANCE;
    }
}
