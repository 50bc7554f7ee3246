// Stands in for the survey SDK's answer sent to its server (not served): one answer of a point.
package com.talsano.surveys.infrastructure.network

class SurveyAnswer {
    var surveyPointId: Long? = null
    var answerId: Long? = null
    var content: String? = null
    var ctaSuccess: Boolean? = null
}
