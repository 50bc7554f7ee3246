/*
 * Abstract base that ties a survey theme to its ColorScheme type through ColorSchemeComponent.
 */
package app.survey.theme

import app.survey.component.ColorSchemeComponent
import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class SurveyThemeBase<T : ColorScheme> : ColorSchemeComponent<T>() {
}
