package app.appselect;

import android.content.Context;
import android.widget.CompoundButton;

import app.options.PackageOption;

import app.settings2.ProviderInfo;
import app.settings2.SelectableListAdapter;

import app.ui.ThemeUtils;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /** Selects which of the listener variants this instance acts as. */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CheckChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // The kind decides how target and payload are cast. 0 writes the switch state under the
        // switch's key, 1 forwards a provider's package, and any other value forwards a package
        // option's package.
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                PrefSwitch prefSwitch = (PrefSwitch) payload;
                ThemeUtils.getLawnchairPrefs(context).sharedPrefs.edit().putBoolean(prefSwitch.key, isChecked).apply();
                return;
            }
            case 1: {
                SelectableListAdapter listAdapter = (SelectableListAdapter) target;
                ProviderInfo providerInfo = (ProviderInfo) payload;
                listAdapter.onSelect.invoke(providerInfo.packageName);
                return;
            }
            default: {
                SelectableListAdapter listAdapter = (SelectableListAdapter) target;
                PackageOption option = (PackageOption) payload;
                listAdapter.onSelect.invoke(option.packageName);
                return;
            }
        }
    }
}
