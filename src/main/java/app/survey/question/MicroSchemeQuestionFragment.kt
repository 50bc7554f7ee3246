/*
 * Provides a question screen for the micro color scheme that shows an empty FrameLayout, offers no
 * choices, applies no colors and reports that it can be skipped.
 */
package app.survey.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal class MicroSchemeQuestionFragment : SchemeQuestionFragment<MicroColorScheme>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = android.widget.FrameLayout(requireContext())

    override fun onViewCreated(view: View) {}

    override fun applyColorScheme(colorScheme: MicroColorScheme) {}

    override fun getChoices(): List<Nothing> = emptyList()

    override fun isSkippable(): Boolean = true

    /**
     * Reports the question as valid on each call, passing true then false to
     * QuestionValidationState; if no listener is set, nothing happens.
     */
    override fun validate() {
        listener?.onValidationChanged(QuestionValidationState(true, false))
    }
}
