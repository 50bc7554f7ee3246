package ch.android.launcher.iconpack;

import android.graphics.drawable.Drawable;

/**
 * One icon a pack offers (a drawable of an installed pack, or an image at a URI): its picture at a
 * screen density, its label and id, whether it can be loaded, and the key that stores the choice.
 */
public abstract class IconPackItem {
    public abstract Drawable getIcon(int density);

    public abstract String getLabel();

    public abstract String getId();

    public abstract boolean isAvailable();

    public abstract PackKey toPackKey();
}
