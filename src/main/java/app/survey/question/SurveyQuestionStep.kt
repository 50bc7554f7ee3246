/*
 * Builds a survey step for one question point: it picks the configuration and the on-screen
 * fragment, and it works out which point comes next from the submitted answers. The integer
 * questionType is fixed at construction, and createConfig, createFragment and evaluateNextPoint
 * each switch on it. Each switch branch then casts the inherited surveyPoint and themeHolder to
 * the concrete classes it expects. Fragment builders only produce a fragment under the MICRO
 * theme. Evaluators either walk a sorted logic list and stop at the first entry that matches, or
 * hand the answer id to the display engine's condition marker.
 */
package app.survey.question

import app.survey3.MicroFormFragment
import app.survey4.MultipleFragment
import analytics2.SingleFragment
import android.os.Bundle
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.theme.ThemeType
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import app.backup.BackupFileComparator
import app.survey.SurveyLogicSwitchMap
import app.survey.SurveyStepConfig
import app.survey.SurveyStepResult
import app.survey.SurveyThemeHolder
import app.survey.question.MicroSchemeQuestionFragment
import app.survey.DisplayEngine
import app.survey.SurveyStepFragment
import app.survey.AppDragListener
import csat.CardData
import date.DateFragment
import numerical.NumericalFragment
import shape.ShapeFragment
import smiley.SmileyFragment
import text.TextFragment
import java.util.Locale

class SurveyQuestionStep : AppDragListener {

    // Kind of survey point handled by this step; any value not listed below is a text question.
    val questionType: Int

    /**
     * Each of the three point-typed constructors derives questionType from the point's class, so
     * the later cast in the matching branch cannot mismatch.
     */
    constructor(point: SurveyCtaSurveyPoint, displayEngine: DisplayEngine) : super(point, displayEngine) {
        questionType = POINT_CTA
    }

    constructor(point: SurveyFormSurveyPoint, displayEngine: DisplayEngine) : super(point, displayEngine) {
        questionType = POINT_FORM
    }

    constructor(point: SurveyNpsSurveyPoint, displayEngine: DisplayEngine) : super(point, displayEngine) {
        questionType = POINT_NPS
    }

    /**
     * The caller chooses the code here. Passing 0, 1 or 2 would route dispatch to branches that
     * cast surveyPoint to the CTA, form or NPS class, and those casts throw ClassCastException for
     * this point class. Any code outside 0..9 falls through to the text branches.
     */
    constructor(point: SurveyQuestionSurveyPoint, displayEngine: DisplayEngine, questionType: Int) :
        super(point, displayEngine) {
        this.questionType = questionType
    }

    /**
     * Only the smiley scale returns false. Every other listed type and the text fallback return
     * true.
     */
    override fun createConfig(): SurveyStepConfig {
        return when (questionType) {
            POINT_CTA -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            POINT_FORM -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            POINT_NPS -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            TYPE_CSAT -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            TYPE_DATE -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            TYPE_MULTIPLE_CHOICE -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            TYPE_NUMERIC -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            TYPE_SHAPE_SCALE -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            TYPE_SINGLE_CHOICE -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
            TYPE_SMILEY_SCALE -> SurveyStepConfig(answerByTappingTheButtonAllowed = false)
            else -> SurveyStepConfig(answerByTappingTheButtonAllowed = true)
        }
    }

    /**
     * Maps the type code to a builder. Every builder throws IllegalArgumentException unless the
     * theme is MICRO, so an unsupported theme fails when the fragment is created rather than
     * later.
     */
    override fun createFragment(): SurveyStepFragment {
        val questionFragment = when (questionType) {
            POINT_CTA -> returnSchemeCtaFragment()
            POINT_FORM -> returnFormFragment()
            POINT_NPS -> returnNpsFragment()
            TYPE_CSAT -> returnCsatStepFragment()
            TYPE_DATE -> returnDateStepFragment()
            TYPE_MULTIPLE_CHOICE -> returnMultipleChoiceStepFragment()
            TYPE_NUMERIC -> returnNumericStepFragment()
            TYPE_SHAPE_SCALE -> returnShapeScaleStepFragment()
            TYPE_SINGLE_CHOICE -> returnSingleChoiceStepFragment()
            TYPE_SMILEY_SCALE -> returnSmileyScaleStepFragment()
            else -> {
                returnTextStepFragment()
            }
        }
        return questionFragment
    }

    /**
     * Each evaluator returns a SurveyStepResult with the answer or answers, the next point id
     * (null when no logic entry applies) and this point's own id.
     */
    override fun evaluateNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        when (questionType) {
            POINT_CTA -> return evaluateCtaNextPoint(answers)
            POINT_FORM -> return evaluateFormNextPoint(answers)
            POINT_NPS -> return evaluateNpsNextPoint(answers)
            TYPE_CSAT -> return evaluateCsatNextPoint(answers)
            TYPE_DATE -> return evaluateDateNextPoint(answers)
            TYPE_MULTIPLE_CHOICE -> return evaluateMultipleChoiceNextPoint(answers)
            TYPE_NUMERIC -> return evaluateNumericNextPoint(answers)
            TYPE_SHAPE_SCALE -> return evaluateShapeScaleNextPoint(answers)
            TYPE_SINGLE_CHOICE -> return evaluateSingleChoiceNextPoint(answers)
            TYPE_SMILEY_SCALE -> return evaluateSmileyScaleNextPoint(answers)
            else -> return evaluateTextNextPoint(answers)
        }
    }

    /**
     * The codes must stay distinct, because each when takes the first matching branch and a
     * duplicate would hide a type.
     */
    companion object {
        private const val POINT_CTA = 0
        private const val POINT_FORM = 1
        private const val POINT_NPS = 2
        private const val TYPE_CSAT = 3
        private const val TYPE_DATE = 4
        private const val TYPE_MULTIPLE_CHOICE = 5
        private const val TYPE_NUMERIC = 6
        private const val TYPE_SHAPE_SCALE = 7
        private const val TYPE_SINGLE_CHOICE = 8
        private const val TYPE_SMILEY_SCALE = 9

        /**
         * Bundle key under which the builders below store the point as a Parcelable. The CTA
         * builder stores nothing under it.
         */
        private const val KEY_SURVEY_POINT = "SURVEY_POINT"
    }

    /**
     * Same shape as the other builders: read the theme, cast the point, then attach a fresh Bundle
     * holding the point as the fragment's arguments. Adding a theme means adding a branch to every
     * builder.
     */
    private fun returnDateStepFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        val point = (surveyPoint as SurveyQuestionSurveyPoint)
        val questionFragment = when (themeType) {
            ThemeType.MICRO -> DateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                // Reached for any theme other than MICRO, and the theme value goes into the
                // message.
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    /**
     * Unlike the others, the MICRO fragment for a CSAT question is of class CardData.
     */
    private fun returnCsatStepFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        val point = (surveyPoint as SurveyQuestionSurveyPoint)
        val questionFragment = when (themeType) {
            ThemeType.MICRO -> CardData().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    /**
     * Shape-scale questions get a ShapeFragment carrying the point.
     */
    private fun returnShapeScaleStepFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        val point = (surveyPoint as SurveyQuestionSurveyPoint)
        val questionFragment = when (themeType) {
            ThemeType.MICRO -> ShapeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    /**
     * The CTA fragment is created without an arguments Bundle. The theme is read a second time
     * only to build the error message.
     */
    private fun returnSchemeCtaFragment(): SurveyStepFragment {
        when ((themeHolder as SurveyThemeHolder).themeType) {
            ThemeType.MICRO -> return MicroSchemeQuestionFragment()
            else -> throw IllegalArgumentException("No support for this question type in current theme: ${(themeHolder as SurveyThemeHolder).themeType}")
        }
    }

    /**
     * Single-choice questions get a SingleFragment carrying the point.
     */
    private fun returnSingleChoiceStepFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        val point = (surveyPoint as SurveyQuestionSurveyPoint)
        val questionFragment = when (themeType) {
            ThemeType.MICRO -> SingleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    /**
     * Smiley-scale questions get a SmileyFragment carrying the point.
     */
    private fun returnSmileyScaleStepFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        val point = (surveyPoint as SurveyQuestionSurveyPoint)
        val questionFragment = when (themeType) {
            ThemeType.MICRO -> SmileyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    private fun returnFormFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        // Form points are cast to the form class, not the generic question class, before they are
        // packed.
        val point = (surveyPoint as SurveyFormSurveyPoint)
        val questionFragment = when (themeType) {
            ThemeType.MICRO -> MicroFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    private fun returnNpsFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        val point = (surveyPoint as SurveyNpsSurveyPoint)
        val questionFragment = when (themeType) {
            // The NPS fragment class is referenced by its fully qualified name rather than an
            // import.
            ThemeType.MICRO -> app.survey.ui.list.MicroNpsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    /**
     * Numeric questions get a NumericalFragment carrying the point.
     */
    private fun returnNumericStepFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        val point = (surveyPoint as SurveyQuestionSurveyPoint)
        val questionFragment = when (themeType) {
            ThemeType.MICRO -> NumericalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    /**
     * The point is cast before the theme check, so a wrong point class throws ClassCastException
     * even under an unsupported theme.
     */
    private fun returnMultipleChoiceStepFragment(): SurveyStepFragment {
        val point = (surveyPoint as SurveyQuestionSurveyPoint)
        val questionFragment = when ((themeHolder as SurveyThemeHolder).themeType) {
            ThemeType.MICRO -> MultipleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: ${(themeHolder as SurveyThemeHolder).themeType}")
            }
        }
        return questionFragment
    }

    /**
     * Used for TYPE-less codes as well, since createFragment's else branch lands here.
     */
    private fun returnTextStepFragment(): SurveyStepFragment {
        val themeType = (themeHolder as SurveyThemeHolder).themeType
        val point = (surveyPoint as SurveyQuestionSurveyPoint)
        val questionFragment = when (themeType) {
            ThemeType.MICRO -> TextFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SURVEY_POINT, point)
                }
            }
            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $themeType")
            }
        }
        return questionFragment
    }

    /**
     * Pairs each answer's id with its content and tests every logic entry, in sorted order,
     * against those pairs through SurveyLogicSwitchMap.matchesGroup. The first entry that matches
     * supplies goTo. When nothing matches, the next id stays null.
     */
    private fun evaluateFormNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        var nextSurveyPointId: Long? = null
        val surveyPoint = (surveyPoint as SurveyFormSurveyPoint)
        // If the point has no logic, the loop body never runs and the next id is null.
        val logicList = surveyPoint.settings.logic ?: emptyList<SurveyPointFormLogic>()
        // Answers missing either answerId or content are dropped, so the !! below cannot throw.
        val answersKeyValuePairs = answers
            .filter { it.answerId != null && it.content != null }
            .map { it.answerId!! to it.content!! }
        // sortedWith returns a sorted copy. Because the loop stops at the first match, this order
        // decides which goTo wins when several entries match.
        val sortedLogicList = logicList.sortedWith(BackupFileComparator(12))
        for (logic in sortedLogicList) {
            // An entry without an operator is skipped, not treated as a failure.
            when (logic.logicOperator ?: continue) {
                // Matches when at least one group matches. An entry with no groups never matches,
                // because any on an empty list is false.
                SurveyLogicOperator.OR -> {
                    nextSurveyPointId = if (logic.groups.any {
                            SurveyLogicSwitchMap.matchesGroup(
                                answersKeyValuePairs,
                                it
                            )
                        }) {
                        logic.goTo
                    } else {
                        continue
                    }
                }
                SurveyLogicOperator.AND -> {
                    // The isNotEmpty guard is needed because all on an empty list is true, so
                    // without it an entry with no groups would always match.
                    nextSurveyPointId = if (logic.groups.isNotEmpty() && logic.groups.all {
                            SurveyLogicSwitchMap.matchesGroup(
                                answersKeyValuePairs,
                                it
                            )
                        }) {
                        logic.goTo
                    } else {
                        continue
                    }
                }
            }
            // Reached only after a branch assigned the next id. Non-matching branches continue
            // past it to the next entry.
            break
        }
        // The full answers list is returned, not just the first answer.
        return SurveyStepResult(answers, nextSurveyPointId, surveyPoint.id)
    }

    /**
     * The next id comes from the point itself and does not depend on the answer's content. first()
     * throws NoSuchElementException if the list is empty.
     */
    private fun evaluateCtaNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        val answer = answers.first()
        val surveyPoint = (surveyPoint as SurveyCtaSurveyPoint)
        val nextSurveyPointId = surveyPoint.nextSurveyPointIdDependentFromAnswerType
        return SurveyStepResult(answer, nextSurveyPointId, surveyPoint.id)
    }

    /**
     * The size check turns anything other than exactly one answer, including an empty list, into
     * an IllegalArgumentException before any cast runs.
     */
    private fun evaluateCsatNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        if (answers.size != 1) throw IllegalArgumentException(
            "The answers list must contain exactly one item, even if it's an empty answer."
        )
        val answer = answers.first()
        val surveyPoint = (surveyPoint as SurveyQuestionSurveyPoint)
        // The settings must be CSAT settings, or else the cast throws ClassCastException.
        val settings = surveyPoint.settings as SurveyPointCsatSettings
        val logicList = settings.logic ?: emptyList()
        // The choice of goTo is left to the display engine's condition marker, which must be a
        // SurveyLogicSwitchMap. It receives the chosen answer's questionAnswerId and the logic
        // list, and may receive a null id.
        val nextSurveyPointId =
            (displayEngine.conditionMarker as SurveyLogicSwitchMap).findGoTo(
                answer.questionAnswerId,
                logicList
            )
        return SurveyStepResult(answer, nextSurveyPointId, surveyPoint.id)
    }

    /**
     * Same steps as the CSAT evaluator, but it reads shape-scale settings.
     */
    private fun evaluateShapeScaleNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        if (answers.size != 1) throw IllegalArgumentException(
            "The answers list must contain exactly one item, even if it's an empty answer."
        )
        val answer = answers.first()
        val surveyPoint = (surveyPoint as SurveyQuestionSurveyPoint)
        val settings = surveyPoint.settings as SurveyPointShapeSettings
        val logicList = settings.logic ?: emptyList()
        val nextSurveyPointId =
            (displayEngine.conditionMarker as SurveyLogicSwitchMap).findGoTo(
                answer.questionAnswerId,
                logicList
            )
        return SurveyStepResult(answer, nextSurveyPointId, surveyPoint.id)
    }

    /**
     * There is no size check here. An empty list leaves the answer text null, which counts as not
     * answered. The full list is returned in the result.
     */
    private fun evaluateDateNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        var nextSurveyPointId: Long? = null
        val logic = (surveyPoint as SurveyQuestionSurveyPoint)
        val settings = logic.settings as SurveyPointDateSettings
        val logicList = settings.logic ?: emptyList()
        val answer = answers.firstOrNull()?.answer
        // Sorting fixes which entry is tried first, and the first match wins.
        val sortedLogicList = logicList.sortedWith(BackupFileComparator(11))
        for (sortedLogic in sortedLogicList) {
            // Entries without a condition are skipped.
            when (sortedLogic.condition ?: continue) {
                // Blank text counts as unanswered. For example, "  " fails this check and so
                // satisfies QUESTION_IS_NOT_ANSWERED instead.
                SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> {
                    nextSurveyPointId = if (!answer.isNullOrBlank()) {
                        sortedLogic.goTo
                    } else {
                        continue
                    }
                }
                SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> {
                    nextSurveyPointId = if (answer.isNullOrBlank()) {
                        sortedLogic.goTo
                    } else {
                        continue
                    }
                }
                // Matches unconditionally, so entries sorted after it are never reached.
                SurveyLogicDateCondition.HAS_ANY_VALUE -> {
                    nextSurveyPointId = sortedLogic.goTo
                }
            }
            break
        }
        return SurveyStepResult(answers, nextSurveyPointId, logic.id)
    }

    /**
     * Walks the sorted text logic and compares the single answer's content against each entry's
     * values. ANSWER_CONTAINS and ANSWER_DOES_NOT_CONTAIN combine per-value results with the
     * entry's operator. The first entry that matches supplies goTo, and otherwise the result is
     * null.
     */
    private fun evaluateTextNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        var nextSurveyPointId: Long? = null
        if (answers.size != 1) throw IllegalArgumentException(
            "The answers list must contain exactly one item, even if it's an empty fallback answer."
        )
        // The content may be null. Each check below handles null explicitly rather than throwing.
        val value = answers.first().content
        val logic = (surveyPoint as SurveyQuestionSurveyPoint)
        val settings = logic.settings as SurveyPointTextSettings
        val logicList = settings.logic ?: emptyList()
        val sorteredLogicList = logicList.sortedWith(BackupFileComparator(17))
        // Entries missing a condition, or missing an operator for the contains checks, are
        // skipped.
        for (sorteredLogic in sorteredLogicList) {
            when (sorteredLogic.condition ?: continue) {
                // Matching is a case-insensitive substring test, lowercasing both sides with
                // Locale.ROOT so it is the same on every device locale. For example, "Great App"
                // contains "GREAT".
                SurveyLogicTextCondition.ANSWER_CONTAINS -> {
                    when (sorteredLogic.operator ?: continue) {
                        SurveyLogicOperator.OR -> {
                            // With values ["price", "slow"] and the answer "Too SLOW", the second
                            // value is found, so this entry matches.
                            nextSurveyPointId = if (sorteredLogic.values.any {
                                    value?.lowercase(
                                        Locale.ROOT
                                    )?.contains(it.lowercase(Locale.ROOT)) == true
                                }) {
                                sorteredLogic.goTo
                            } else {
                                continue
                            }
                        }
                        SurveyLogicOperator.AND -> {
                            // Every listed value must occur somewhere in the answer. A null answer
                            // makes every test false.
                            nextSurveyPointId = if (sorteredLogic.values.all {
                                    value?.lowercase(
                                        Locale.ROOT
                                    )?.contains(it.lowercase(Locale.ROOT)) == true
                                }) {
                                sorteredLogic.goTo
                            } else {
                                continue
                            }
                        }
                    }
                }
                // A null answer makes each comparison null == false, which is false, so a missing
                // answer never satisfies either does-not-contain branch.
                SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> {
                    when (sorteredLogic.operator ?: continue) {
                        SurveyLogicOperator.OR -> {
                            // Matches when at least one value is absent. With values ["bug",
                            // "crash"] and the answer "app crash", "bug" is absent, so the entry
                            // matches.
                            nextSurveyPointId = if (sorteredLogic.values.any {
                                    value?.lowercase(
                                        Locale.ROOT
                                    )?.contains(it.lowercase(Locale.ROOT)) == false
                                }) {
                                sorteredLogic.goTo
                            } else {
                                continue
                            }
                        }
                        SurveyLogicOperator.AND -> {
                            // Matches only when none of the values appear in the answer.
                            nextSurveyPointId = if (sorteredLogic.values.all {
                                    value?.lowercase(
                                        Locale.ROOT
                                    )?.contains(it.lowercase(Locale.ROOT)) == false
                                }) {
                                sorteredLogic.goTo
                            } else {
                                continue
                            }
                        }
                    }
                }
                // Any non-blank content counts as answered.
                SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> {
                    nextSurveyPointId = if (!value.isNullOrBlank()) {
                        sorteredLogic.goTo
                    } else {
                        continue
                    }
                }
                SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> {
                    // Both null and whitespace-only content count as not answered.
                    nextSurveyPointId = if (value.isNullOrBlank()) {
                        sorteredLogic.goTo
                    } else {
                        continue
                    }
                }
                SurveyLogicTextCondition.HAS_ANY_VALUE -> {
                    // A catch-all entry: anything sorted after it is never evaluated.
                    nextSurveyPointId = sorteredLogic.goTo
                }
            }
            // Reached only when a branch assigned the next id.
            break
        }
        return SurveyStepResult(answers, nextSurveyPointId, logic.id)
    }

    /**
     * Collects the selected answer ids and tests each sorted logic entry as a set condition over
     * them. The first entry that holds supplies goTo. At least one answer is required, though it
     * may carry no id.
     */
    private fun evaluateMultipleChoiceNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        var nextSurveyPointId: Long? = null
        if (answers.isEmpty()) throw IllegalArgumentException(
            "The answers list must contain at least one item, even if it's an empty answer."
        )
        // Answers without a questionAnswerId are dropped. A single empty placeholder answer
        // therefore yields an empty id list, which only CONTAINS_ANY's failure or HAS_ANY_VALUE
        // can act on.
        val answersIds = answers.mapNotNull { it.questionAnswerId }
        val logic = (surveyPoint as SurveyQuestionSurveyPoint)
        val settings = logic.settings as SurveyPointMultipleSettings
        val logicList = settings.logic ?: emptyList()
        val sortedLogicList = logicList.sortedWith(BackupFileComparator(14))
        for (item in sortedLogicList) {
            when (item.condition ?: continue) {
                SurveyLogicMultipleCondition.CONTAINS_ANY -> {
                    // Matches when any selected id is in the entry's values. An empty selection
                    // never matches.
                    nextSurveyPointId = if (answersIds.any { item.values.contains(it) }) {
                        item.goTo
                    } else {
                        continue
                    }
                }
                SurveyLogicMultipleCondition.CONTAINS_ALL -> {
                    // Values must be non-empty because containsAll of an empty collection is true.
                    // Extra selections beyond the values are allowed.
                    nextSurveyPointId = if (item.values.isNotEmpty() && answersIds.containsAll(item.values)) {
                        item.goTo
                    } else {
                        continue
                    }
                }
                SurveyLogicMultipleCondition.DOES_NOT_CONTAIN_ANY -> {
                    // This requires at least one selection, so an empty answer does not count as
                    // containing none of the values.
                    nextSurveyPointId = if (answersIds.isNotEmpty() && answersIds.none { item.values.contains(it) }) {
                        item.goTo
                    } else {
                        continue
                    }
                }
                SurveyLogicMultipleCondition.EXACTLY_MATCHES -> {
                    // Compared as sets, so order and duplicates do not matter. For example,
                    // selections [3, 5, 5] exactly match values [5, 3], while [3] does not.
                    nextSurveyPointId =
                        if (answersIds.isNotEmpty() && answersIds.toSet() == item.values.toSet()) {
                            item.goTo
                        } else {
                            continue
                        }
                }
                SurveyLogicMultipleCondition.HAS_ANY_VALUE -> {
                    // Always matches, which ends the search.
                    nextSurveyPointId = item.goTo
                }
            }
            break
        }
        return SurveyStepResult(answers, nextSurveyPointId, logic.id)
    }

    /**
     * Unlike the question evaluators, this passes the answer's answerId, not its questionAnswerId,
     * to findGoTo.
     */
    private fun evaluateNpsNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        var nextSurveyPointId: Long? = null
        if (answers.size != 1) throw IllegalArgumentException(
            "The answers list must contain exactly one item, even if it's an empty answer."
        )
        val answer = answers.first()
        val answerId =
            answer.answerId
        val surveyPoint = (surveyPoint as SurveyNpsSurveyPoint)
        // The NPS point's settings are already typed, so no settings cast is needed, unlike the
        // question evaluators.
        val logicList = surveyPoint.settings.logic ?: emptyList()
        nextSurveyPointId =
            (displayEngine.conditionMarker as SurveyLogicSwitchMap).findGoTo(answerId, logicList)
        return SurveyStepResult(answer, nextSurveyPointId, surveyPoint.id)
    }

    /**
     * Same steps as the CSAT evaluator, but it reads numerical settings.
     */
    private fun evaluateNumericNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        if (answers.size != 1) throw IllegalArgumentException(
            "The answers list must contain exactly one item, even if it's an empty answer."
        )
        val answer = answers.first()
        val surveyPoint = (surveyPoint as SurveyQuestionSurveyPoint)
        val settings = surveyPoint.settings as SurveyPointNumericalSettings
        val logicList = settings.logic ?: emptyList()
        val nextSurveyPointId = (displayEngine.conditionMarker as SurveyLogicSwitchMap).findGoTo(
            answer.questionAnswerId,
            logicList
        )
        return SurveyStepResult(answer, nextSurveyPointId, surveyPoint.id)
    }

    /**
     * Tests the single chosen answer id against each sorted logic entry. The first entry that
     * holds supplies goTo, and otherwise the result is null. The full answers list is returned.
     */
    private fun evaluateSingleChoiceNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        var nextPointId: Long? = null
        if (answers.size != 1) throw IllegalArgumentException(
            "The answers list must contain exactly one item, even if it's an empty answer."
        )
        val answerId = answers.first().questionAnswerId
        val surveyPoint = (surveyPoint as SurveyQuestionSurveyPoint)
        val settings = surveyPoint.settings as SurveyPointSingleSettings
        val logicList = settings.logic ?: emptyList()
        val sortedLogicList = logicList.sortedWith(BackupFileComparator(16))
        for (sortedLogic in sortedLogicList) {
            // A null answer id means nothing was chosen. Only a HAS_ANY_VALUE entry can then
            // apply, and IS and IS_NOT entries are skipped.
            when (answerId) {
                null -> {
                    if (sortedLogic.condition != SurveyLogicSingleCondition.HAS_ANY_VALUE) continue
                    nextPointId = sortedLogic.goTo
                }
                else -> {
                    when (sortedLogic.condition ?: continue) {
                        SurveyLogicSingleCondition.IS -> {
                            // IS needs the chosen id among the entry's values.
                            if (!sortedLogic.values.contains(answerId)) continue
                            nextPointId = sortedLogic.goTo
                        }
                        SurveyLogicSingleCondition.IS_NOT -> {
                            // IS_NOT matches when the id is absent. For example, with values [2,
                            // 4] and a chosen id of 7, this entry supplies goTo.
                            if (sortedLogic.values.contains(answerId)) continue
                            nextPointId = sortedLogic.goTo
                        }
                        SurveyLogicSingleCondition.HAS_ANY_VALUE -> {
                            nextPointId = sortedLogic.goTo
                        }
                    }
                }
            }
            // Reached only when the current entry matched.
            break
        }
        return SurveyStepResult(answers, nextPointId, surveyPoint.id)
    }

    /**
     * Same steps as the CSAT evaluator, but it reads smiley-scale settings.
     */
    private fun evaluateSmileyScaleNextPoint(answers: List<SurveyAnswer>): SurveyStepResult {
        if (answers.size != 1) throw IllegalArgumentException(
            "The answers list must contain exactly one item, even if it's an empty answer."
        )
        val answer = answers.first()
        val surveyPoint = (surveyPoint as SurveyQuestionSurveyPoint)
        val settings = surveyPoint.settings as SurveyPointSmileyScaleSettings
        val logicList = settings.logic ?: emptyList()
        val nextSurveyPointId =
            (displayEngine.conditionMarker as SurveyLogicSwitchMap).findGoTo(
                answer.questionAnswerId,
                logicList
            )
        return SurveyStepResult(answer, nextSurveyPointId, surveyPoint.id)
    }
}
