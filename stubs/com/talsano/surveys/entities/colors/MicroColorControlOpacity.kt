// Stands in for the survey SDK's control opacities (not served): the alpha each micro control part
// draws its colour at.
package com.talsano.surveys.entities.colors

enum class MicroColorControlOpacity(val opacityValue: Float) {
    Divider(0.1f),
    OutlinedButtonBorderDisabled(0.3f),
    ButtonTextDisabled(0.5f),
    ButtonDisabled(0.4f)
}
