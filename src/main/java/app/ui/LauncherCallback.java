/*
 * A two-argument Kotlin callback whose behaviour depends on caseId. With caseId 0 the target is a
 * LawnchairLauncher and the arguments are an Integer code and a Bundle; on code -1 it applies the
 * bundle's icon-pack entry to the item being edited. Any other caseId treats the target as an
 * AppGroupHolder and passes a group and a checked flag to LayoutHelper.apply.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import ch.android.launcher.LawnchairLauncher;
import ch.android.launcher.iconpack.PackKey;

import com.android.launcher3.ItemInfo;

import java.util.Map;

import app.actions.ActionsHelper;
import app.cache.ModelCache;
import app.colors.ColorProvider;
import app.drawer.AppGroupHolder;
import app.drawer.LayoutHelper;
import app.groups.GroupSettings;
import app.groups.ItemInfoHolder;
import app.icons.PackKeyParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LauncherCallback implements Function2 {
    public final int caseId;
    public final Object target;

    public LauncherCallback(Object object, int n) {
        this.caseId = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        int n = this.caseId;
        Object object3 = this.target;
        // case 0 has no body, so it leaves the switch and runs the launcher code below; every
        // other id takes the default branch.
        switch (n) {
            default: {
                AppGroupHolder appGroupHolder = (AppGroupHolder)object3;
                ItemInfoHolder group = (ItemInfoHolder)object;
                boolean checked = (Boolean)object2;
                Ub.f_2.F(group, "group");
                int n2 = ActionsHelper.actionType;
                Context context = appGroupHolder.context;
                DeferredConsumer deferredConsumer = new DeferredConsumer(8, group, appGroupHolder);
                Ub.f_2.F(context, "context");
                GroupSettings settings = group.settings;
                // LayoutHelper.apply gets the group's settings and the checked flag, plus a
                // DeferredAction that wraps the consumer and the same settings object.
                LayoutHelper.apply(context, settings, checked, new DeferredAction(7, deferredConsumer, settings));
                return unit;
            }
            case 0: 
        }
        LawnchairLauncher lawnchairLauncher = (LawnchairLauncher)object3;
        n = (Integer)object;
        Bundle bundle = (Bundle)object2;
        boolean bl = LawnchairLauncher.active;
        // getClass() throws a NullPointerException here if the target is null.
        lawnchairLauncher.getClass();
        // Any code other than -1 returns Unit without touching the item.
        if (n == -1) {
            ItemInfo itemInfo = LawnchairLauncher.editingItem;
            if (itemInfo != null) {
                PackKey packKey = null;
                String string;
                if (bundle != null) {
                    string = bundle.getString("entry");
                } else {
                    string = null;
                }
                // With no bundle or no "entry" key, packKey stays null and bind still runs, e.g. a
                // null bundle leads to bind(item, null).
                if (string != null) {
                    packKey = PackKeyParser.parse(string);
                    Ub.f_2.y(packKey);
                }
                Map cache = ModelCache.cache;
                ModelCache modelCache = ColorProvider.resolve((Context)lawnchairLauncher, itemInfo);
                // resolve can return null, and then nothing is bound.
                if (modelCache != null) {
                    modelCache.bind(itemInfo, packKey);
                }
            }
        }
        return unit;
    }
}
