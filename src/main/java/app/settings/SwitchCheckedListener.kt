package app.settings

import android.widget.CompoundButton
import app.preferences.PreferenceStore

/** The Bible settings' home-widget switch: its state is the stored isHomeScreenWidgetEnabled flag. */
class SwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", isChecked)
    }
}
