// Stands in for the survey SDK's colour scheme (not served): the colours a survey's theme gives its
// parts, as colour ints.
package com.talsano.surveys.entities.survey.theme

import java.io.Serializable

abstract class ColorScheme : Serializable {
    abstract val background: Int
    abstract val question: Int
    abstract val answer: Int
    abstract val button: Int
}
