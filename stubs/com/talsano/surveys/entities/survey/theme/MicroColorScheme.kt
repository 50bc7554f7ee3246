// Stands in for the survey SDK's micro theme colours (not served): the small survey card's theme.
package com.talsano.surveys.entities.survey.theme

data class MicroColorScheme(
    override val background: Int,
    override val question: Int,
    override val answer: Int,
    override val button: Int
) : ColorScheme()
