/*
 * Single-method callback through which a finished result is handed over as a ColorSelectionModel.
 */
package app.listeners;

import color.picker.ColorSelectionModel;

public interface ResultCallback {
	void onResult(ColorSelectionModel model);
}
