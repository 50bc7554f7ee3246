package ch.android.launcher.iconpack;

/** A row of the icon picker: one icon of the pack. */
public final class PickerIconItem {
    public final IconPackItem entry;

    public PickerIconItem(IconPackItem entry) {
        this.entry = entry;
    }
}
