// Stands in for the survey SDK's display request (not served): a point to show, and whether it is
// shown by going back.
package com.talsano.surveys.entities.models

import com.talsano.surveys.entities.survey.questions.SurveyPoint

data class SurveyPointDisplayRequest(val point: SurveyPoint, val isBack: Boolean)
