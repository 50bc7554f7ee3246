// Stands in for the survey SDK's merged header-button handler (not served): kind 0 closes the survey.
package app.jalnenia

import app.survey.DisplayEngine

class CloseButtonHandler(private val displayEngine: DisplayEngine, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) displayEngine.closeSurvey()
    }
}
