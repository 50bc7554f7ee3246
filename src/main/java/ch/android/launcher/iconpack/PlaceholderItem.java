package ch.android.launcher.iconpack;

/** The icon picker's loading row, shown until the pack's first icons arrive. */
public final class PlaceholderItem {
}
