/*
 * Where an ImageModel is placed: centered or at the bottom.
 */
package com.android.launcher3.help.page.models

enum class ImagePlacementType {
    CENTER_PLACEMENT,
    BOTTOM_PLACEMENT,
}
