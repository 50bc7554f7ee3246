/*
 * Provides an icon pack source whose icon, label and loader are Lazy values built in the
 * constructor, so getIcon and getLabel obtain their results through getValue.
 */
package ch.android.launcher.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

import actions.PackageAction;
import kotlin.Lazy;

public final class LazyIconPack extends IconPackSource {
    public final Lazy icon;
    public final Lazy label;
    public final Lazy loader;

    public LazyIconPack(Context context, final String packageName) {
        super(context, packageName);
        Ub.f_2.F(context, "context");
        Ub.f_2.F(packageName, "packageName");
        this.loader = Ub.f_2.V0(new PackageAction(6, context, packageName));
        // Icon and label use the same loader type, each given this instance, and are told apart
        // only by the last argument, 0 or 1.
        this.icon = Ub.f_2.V0(new PackMetadataLoader(context, this, 0));
        this.label = Ub.f_2.V0(new PackMetadataLoader(context, this, 1));
    }

    @Override
    public final Drawable getIcon() {
        return (Drawable) this.icon.getValue();
    }

    @Override
    public final String getLabel() {
        return (String) this.label.getValue();
    }
}
