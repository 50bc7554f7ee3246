/*
 * Keeps a fixed set of system popup entries, holding only App info, and returns the ones that
 * apply to a given item.
 */
package com.android.launcher3.popup;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.util.MainThreadInitializedObject;

import java.util.ArrayList;
import java.util.List;

/** Gives the system entries that apply to an item's popup. */
public class SystemShortcutFactory {
    public static final MainThreadInitializedObject<SystemShortcutFactory> INSTANCE =
            new MainThreadInitializedObject<>(context -> new SystemShortcutFactory());

    private final SystemShortcut[] mAllShortcuts;

    public SystemShortcutFactory() {
        mAllShortcuts = new SystemShortcut[] {new SystemShortcut.AppInfo()};
    }

    @SuppressWarnings("unchecked")
    public List<SystemShortcut> getEnabledShortcuts(BaseDraggingActivity activity, ItemInfo info) {
        ArrayList<SystemShortcut> shortcuts = new ArrayList<>();
        for (SystemShortcut shortcut : mAllShortcuts) {
            // An entry applies when it yields a click handler for this item; the handler itself is
            // thrown away here. Each call returns a new list, which is empty when nothing applies.
            if (shortcut.getOnClickListener(activity, info) != null) {
                shortcuts.add(shortcut);
            }
        }
        return shortcuts;
    }
}
