/*
 * Runs the in-app review sheet as a series of steps that the view model holds. onFinishInflate
 * sets up the lateinit binding and view model, observes three of the view model's LiveData, wires
 * the like and dislike buttons, asks for the reasons list and starts at the rating step. The
 * companion's static handlers react to those events: they map a tap to the next step, switch the
 * sheet's content, keep the loaded reasons and the chosen one, and build the review on submit. The
 * handlers read viewModel and binding, so none may run before onFinishInflate.
 */
package com.android.launcher3.inappreview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore
import com.android.launcher3.R
import com.android.launcher3.databinding.ViewInappFeedbackItemBinding
import com.android.launcher3.databinding.ViewRatingItemBinding
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.android.launcher3.util.RoundedBottomSheetDialogFragment
import java.util.UUID

/**
 * The in-app review sheet: like or dislike. A like leads to the Play Store rating; a dislike to
 * the feedback step (the reasons from the asset file and a free text), whose review is sent to
 * Firestore before the sheet closes.
 */
class InAppReviewDialogFragment : RoundedBottomSheetDialogFragment<ViewRatingItemBinding>() {
    /**
     * Set in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: InAppViewModel
    lateinit var binding: ViewRatingItemBinding
    /**
     * Null until showFeedback builds the form; onSubmitClicked then reads the text as empty.
     */
    var feedbackBinding: ViewInappFeedbackItemBinding? = null
    /**
     * Null until a reason is tapped; the submitted text then has no reason line.
     */
    var selectedQuestion: HelpQuestionsModel? = null
    /**
     * One adapter per fragment, reused by the list that showFeedback builds, so reasons loaded
     * before the form appears are already in it.
     */
    private val adapter = FeedbackAdapter { model, position -> onItemClick(model, position) }
    /**
     * Kept so onItemClick can hand the current list to InAppReviewBiFunction.
     */
    private var questions: List<HelpQuestionsModel> = emptyList()

    override fun getSheetLayout(): Int = R.layout.view_rating_item

    override fun onFinishInflate(binding: ViewDataBinding) {
        this.binding = binding as ViewRatingItemBinding
        viewModel = ViewModelProvider(this)[InAppViewModel::class.java]
        val onAction = InAppReviewFunction(this, 0)
        val onQuestions = InAppReviewFunction(this, 1)
        val onRatingFlow = InAppReviewFunction(this, 2)
        viewModel.inAppActionLiveData.observe(this) { onAction.invoke(it) }
        viewModel.allQuestionsListLiveData.observe(this) { onQuestions.invoke(it) }
        viewModel.showRatingFlow.observe(this) { onRatingFlow.invoke(it) }
        binding.ivLike.setOnClickListener(InAppReviewClickListener(this, 2))
        binding.ivDislike.setOnClickListener(InAppReviewClickListener(this, 2))
        // Asks for the reasons from QUESTIONS_FILE, passing the app name.
        viewModel.getQuestionsList(QUESTIONS_FILE, getString(R.string.app_name))
        viewModel.updateInAppReviewStep(InAppViewModel.InAppAction.ACTION_RATING)
        // Shown: the launcher's view model then waits for the repeat swipe (its repeat check reads this).
        (PrefsHolder.getInstance(requireContext()).preferences as SharedPreferencesDataStore).putBoolean("is_in_app_review_shown", true)
    }

    private fun onItemClick(model: HelpQuestionsModel, position: Int) {
        InAppReviewBiFunction(this, questions).invoke(model, position)
    }

    companion object Companion {
        const val TAG = "InAppReviewDialogFragment"
        const val QUESTIONS_FILE = "in_app_review_questions.json"
        const val EVENT_SCREEN = "InAppReview"

        @JvmStatic
        fun onOptionClicked(fragment: InAppReviewDialogFragment, view: View) {
            // Compared by identity, so any view other than ivLike leads to the feedback step.
            fragment.viewModel.updateInAppReviewStep(
                if (view === fragment.binding.ivLike) InAppViewModel.InAppAction.ACTION_RATE_ON_PLAY_STORE
                else InAppViewModel.InAppAction.ACTION_FEEDBACK_SUBMISSION
            )
        }

        /** Shows each step: the Play Store rating, the feedback form, or the end. */
        @JvmStatic
        fun onInAppAction(fragment: InAppReviewDialogFragment, action: InAppViewModel.InAppAction): Any {
            // The else branch covers ACTION_RATING, whose layout the sheet already shows.
            when (action) {
                InAppViewModel.InAppAction.ACTION_RATE_ON_PLAY_STORE -> fragment.viewModel.showPlayStoreRatingFlow()
                InAppViewModel.InAppAction.ACTION_FEEDBACK_SUBMISSION -> showFeedback(fragment)
                InAppViewModel.InAppAction.ACTION_THANK_YOU -> fragment.dismiss()
                else -> {}
            }
            // Returns Unit typed as Any so the handler fits the function objects that call it.
            return Unit
        }

        private fun showFeedback(fragment: InAppReviewDialogFragment) {
            val root = fragment.binding.root as ViewGroup
            // Inflated against root for its layout params but not attached; it is added below
            // inside the column.
            val feedback = ViewInappFeedbackItemBinding.inflate(fragment.layoutInflater, root, false)
            feedback.tvSubmit.setOnClickListener(InAppReviewClickListener(fragment, 0))
            feedback.ivCloseFeedback.setOnClickListener(InAppReviewClickListener(fragment, 1))
            val reasons = RecyclerView(fragment.requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = fragment.adapter
            }
            // Drops the like and dislike views; binding still refers to them, detached.
            root.removeAllViews()
            // The reasons above the form; the list scrolls in the room that the form leaves.
            root.addView(LinearLayout(fragment.requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                // Height 0 with weight 1 gives the list only the space the form leaves.
                addView(reasons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
                addView(feedback.root)
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Stored so onSubmitClicked can read etFeedback.
            fragment.feedbackBinding = feedback
        }

        @JvmStatic
        fun onQuestionsLoaded(fragment: InAppReviewDialogFragment, questions: List<HelpQuestionsModel>): Any {
            fragment.questions = questions
            fragment.adapter.updateHelpSupportModelList(questions)
            return Unit
        }

        @JvmStatic
        fun onQuestionClicked(list: List<HelpQuestionsModel>, fragment: InAppReviewDialogFragment, model: HelpQuestionsModel, position: Int): Any {
            // A position outside the list falls back to the tapped model: with 3 reasons and
            // position 5, model is kept.
            fragment.selectedQuestion = list.getOrNull(position) ?: model
            return Unit
        }

        /** Sends the chosen reason and the text as a one-star review, then thanks the user. */
        @JvmStatic
        fun onSubmitClicked(fragment: InAppReviewDialogFragment) {
            val text = fragment.feedbackBinding?.etFeedback?.text?.toString().orEmpty()
            // With reason "Too slow" and text "Crashes" this gives "Too slow\nCrashes"; with no
            // reason and empty text it gives "".
            val feedback = listOfNotNull(fragment.selectedQuestion?.title, text.ifEmpty { null }).joinToString("\n")
            val prefs = PrefsHolder.getInstance(fragment.requireContext()).preferences as SharedPreferencesDataStore
            // Without a stored id a new random one is made on each submit; it is not saved here.
            val uniqueId = prefs.getString("unique_user_id", null) ?: UUID.randomUUID().toString()
            fragment.viewModel.submitReview(
                EVENT_SCREEN, InAppReview(uniqueId, 1, feedback, System.currentTimeMillis().toString())
            )
            fragment.viewModel.markReviewSubmitted()
            // The thank-you step reaches onInAppAction, which closes the sheet.
            fragment.viewModel.updateInAppReviewStep(InAppViewModel.InAppAction.ACTION_THANK_YOU)
        }

        @JvmStatic
        fun onCancelClicked(fragment: InAppReviewDialogFragment) {
            fragment.dismiss()
        }

        /** The Play Store rating flow (2) opens the app's store page and closes the sheet. */
        @JvmStatic
        fun onRatingSelected(fragment: InAppReviewDialogFragment, flow: Int): Any {
            // Any other flow value is ignored and the sheet stays open.
            if (flow == 2) {
                openStorePage(fragment)
                fragment.dismiss()
            }
            return Unit
        }

        /**
         * Internal so the re-prompt sheet can open the same page.
         */
        internal fun openStorePage(fragment: RoundedBottomSheetDialogFragment<*>) {
            val pkg = fragment.requireContext().packageName
            // The market scheme addresses the store page of this app's own package.
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
