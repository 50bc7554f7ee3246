/*
 * Declares a final class with no members and no behavior.
 */
package ch.android.launcher.iconpack;

public final class IconPackUtils
{
}
