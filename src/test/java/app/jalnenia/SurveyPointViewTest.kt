/*
 * Builds a two-point survey with a four-colour scheme: a required smiley-scale question with five
 * answers, then a closing call-to-action. The survey is started on a DisplayEngine, and
 * SurveyPointView is added to a plain FragmentActivity. The fragment's views, found by resource
 * id, must show the survey's texts and colours. Tapping a face enables submit, and submitting
 * records the point and the answer in the engine's submitted list. The engine's pointStack must
 * then have the closing point on top.
 */
package app.jalnenia

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentActivity
import app.survey.DisplayEngine
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.SurveySettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.JalneNiaHeader
import com.talsano.surveys.presentation.base.views.MicroSubmitView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A survey point shown as the survey SDK shows it: the point fragment in an activity, over the
 * display engine running a made-up survey. It shows the question, its answers and the theme's
 * colours; the chosen answer, once submitted, reaches the engine's submitAnswer.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyPointViewTest {
    /**
     * The checks below read the question, answer and background colours from this scheme.
     */
    private val colors = MicroColorScheme(0xFF102030.toInt(), 0xFFFFEE00.toInt(), 0xFF00FF88.toInt(), 0xFF00AA00.toInt())
    /**
     * Listed in scale order: mapIndexed gives ids 10 to 14, so "Happy" at index 3 gets id 13.
     */
    private val faces = listOf("Extremely unsatisfied", "Unsatisfied", "Neutral", "Happy", "Extremely happy")
    /**
     * Point id 1. The checks below show the answer-required marker visible for it, and the
     * settings supply the left label "Not at all".
     */
    private val question = SurveyQuestionSurveyPoint(
        1, "How do you like the launcher?", "Tap a face", "smiley_scale", true,
        faces.mapIndexed { i, face -> QuestionPointAnswer(10L + i, face) },
        SurveyPointSmileyScaleSettings("Not at all", "Very much")
    )
    /**
     * Point id 2, the point the engine must move to once the question is submitted.
     */
    private val thanks = SurveyCtaSurveyPoint(2, "Thank you", null, ButtonCloseCtaSettings(null))

    @Test
    fun pointShowsItsQuestionAnswersAndColoursAndSubmitsTheChosenAnswer() {
        val engine = DisplayEngine()
        // The submit text "Send" set here is read back from the submit control below.
        engine.start(Survey("s1", "Launcher feedback", listOf(question, thanks), colors, SurveySettings(false, SurveyMessages(submitText = "Send"))))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, and the idle runs the main-thread work the views
        // post before they are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SurveyPointView()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val title = activity.findViewById<TextView>(R.id.survey_title)
        assertEquals("How do you like the launcher?", title.text.toString())
        assertEquals(colors.question, title.currentTextColor)
        assertEquals("Tap a face", activity.findViewById<TextView>(R.id.survey_introduction).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.survey_answer_required).visibility)
        assertEquals("Launcher feedback", activity.findViewById<JalneNiaHeader>(R.id.survey_header).titleView.text.toString())
        // The container's background must carry an SRC_IN filter of the scheme's background
        // colour, compared by equality with a newly made one.
        assertEquals(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colors.background, BlendModeCompat.SRC_IN),
            activity.findViewById<View>(R.id.survey_container).background.colorFilter
        )
        val left = activity.findViewById<TextView>(R.id.leftTextView)
        assertEquals("Not at all", left.text.toString())
        assertEquals(colors.answer, left.currentTextColor)
        // Only three of the five faces are checked here; happyView is the one tapped below.
        listOf(R.id.extremeUnsatisfiedView, R.id.neutralView, R.id.extremeHappyView).forEach {
            assertTrue(activity.findViewById<ImageView>(it).isShown)
        }

        val submit = activity.findViewById<MicroSubmitView>(R.id.submit_view).g
        assertEquals("Send", submit.text.toString())
        // Submit stays disabled until an answer is chosen.
        assertFalse(submit.isEnabled)
        activity.findViewById<View>(R.id.happyView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(submit.isEnabled)
        submit.performClick()

        // Exactly one submission, split into its point and its list of chosen answers.
        val (point, answers) = engine.submitted.single()
        assertEquals(question, point)
        assertEquals(listOf("Happy"), answers.map { it.content })
        // 13 is 10 plus index 3, where "Happy" sits in faces.
        assertEquals(13L, answers.single().answerId)
        assertEquals(1L, answers.single().surveyPointId)
        assertEquals(thanks, engine.pointStack.peek())
    }
}
