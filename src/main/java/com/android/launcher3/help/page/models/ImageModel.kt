/*
 * Image model; in HelpAnswers, srcType holds the string returned by getImageUrl.
 */
package com.android.launcher3.help.page.models

class ImageModel(val srcType: String, val placementType: ImagePlacementType):
    Model()
