/*
 * Runs the given callback right away and does nothing else.
 */
package ch.android.launcher.search

internal fun shareFlavourContentAction(showShareIcon: () -> Unit) {
    showShareIcon.invoke()
}
