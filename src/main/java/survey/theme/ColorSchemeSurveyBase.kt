package survey.theme

import com.talsano.surveys.entities.survey.theme.ColorScheme
import surveycore.ThemedComponent

/**
 * Base class parameterized by a survey color scheme.
 */
abstract class ColorSchemeSurveyBase<T : ColorScheme> : ThemedComponent<T>()
