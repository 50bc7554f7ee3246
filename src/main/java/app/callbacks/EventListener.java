/*
 * Callback interface that hands a ClItemModel to its single onEvent method.
 */
package app.callbacks;

import app.ui.model.ClItemModel;

public interface EventListener {
    void onEvent(ClItemModel clItemModel);
}
