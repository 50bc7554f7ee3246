/*
 * Abstract, comparable base type for the rows the edit-icon list shows.
 */
package ch.android.launcher.iconpack;

public abstract class IconPackItem2 implements Comparable
{
}
