/*
 * Button model holding a label, a click action string, a style and margins.
 */
package com.android.launcher3.help.page.models

class ButtonModel(
    val text: String,
    val onClick: String,
    val style: String,
    val topMargin: Int = 0,
    val bottomMargin: Int = 0
) :
    Model()
