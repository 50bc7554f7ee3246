// Stands in for the survey SDK's step config (not served): how a step's panels lay out.
package app.survey

data class SurveyStepConfig(val clipChildren: Boolean) {
    val isClipChildren: Boolean get() = clipChildren
}
