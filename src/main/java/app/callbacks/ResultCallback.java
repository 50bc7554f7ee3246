/*
 * Callback interface that hands a CrItemModel to its single onResult method.
 */
package app.callbacks;

import app.ui.model.CrItemModel;

public interface ResultCallback {
    void onResult(CrItemModel crItemModel);
}
