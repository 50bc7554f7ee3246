// Stands in for the survey SDK's call-to-action point and its button settings (not served).
package com.talsano.surveys.entities.survey.questions.cta

import com.talsano.surveys.entities.survey.questions.SurveyPoint
import java.io.Serializable

data class SurveyCtaSurveyPoint(
    override val id: Long,
    override val title: String,
    override val introduction: String?,
    val ctaSettings: CtaSettings?
) : SurveyPoint() {
    override val isMandatory: Boolean get() = false
    override val answerType: String get() = "cta"
}

abstract class CtaSettings : Serializable {
    abstract val buttonText: String?
}

data class ButtonNextCtaSettings(override val buttonText: String?) : CtaSettings()

data class ButtonCloseCtaSettings(override val buttonText: String?) : CtaSettings()

data class ButtonLinkCtaSettings(override val buttonText: String?, val link: String?) : CtaSettings()
