/*
 * Runs the supplied showShareIcon callback once, right away, with no conditions.
 */
package ch.android.launcher.search

fun shareFlavourContentAction(
    showShareIcon: () -> Unit
) {
    showShareIcon()
}
