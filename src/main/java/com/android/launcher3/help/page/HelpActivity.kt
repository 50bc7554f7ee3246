package com.android.launcher3.help.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.R
import com.android.launcher3.help.page.models.HelpQuestionsModel

/**
 * The help page: the frequent questions, each opening its answer page, and a contact entry that
 * writes to support when an e-mail app is there. EXTRA_SOURCE names where it was opened from.
 */
class HelpActivity : AppCompatActivity() {
    lateinit var viewModel: HelpViewModel
    lateinit var questions: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        questions = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(questions) })
        viewModel = ViewModelProvider(this)[HelpViewModel::class.java]
        if (intent.hasExtra(EXTRA_SOURCE)) viewModel.setSource(intent.getStringExtra(EXTRA_SOURCE))
        val onPages = HelpActivityResultCallback(this, 0)
        val onEmail = HelpActivityResultCallback(this, 1)
        viewModel.getQuestionsListLiveData().observe(this) { onPages.invoke(it) }
        viewModel.isEmailHandlerPresentLiveData().observe(this) { onEmail.invoke(it) }
        viewModel.getHelpQuestionsList(this, getString(R.string.app_name))
        viewModel.fireHelpPageOpenedEvent()
    }

    companion object {
        const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun getIntent(context: Context, source: String?): Intent =
            Intent(context, HelpActivity::class.java).putExtra(EXTRA_SOURCE, source)

        /** Lists the questions; a tap opens the answer page, the last row contacts support. */
        @JvmStatic
        fun handlePages(activity: HelpActivity, pages: List<HelpQuestionsModel>): Any {
            activity.questions.removeAllViews()
            for (page in pages) {
                activity.questions.addView(row(activity, page.title) {
                    activity.viewModel.fireHelpItemClickedEvent(page.title)
                    activity.startActivity(
                        HelpDetailActivity.getIntent(activity, page.id, page.title, activity.viewModel.getSource())
                    )
                })
            }
            activity.questions.addView(row(activity, activity.getString(R.string.overview_to_contact_us)) {
                activity.viewModel.getEmailHandlersList(activity.packageManager)
            })
            return Unit
        }

        /** Opens the e-mail app with the support message, or says that there is none. */
        @JvmStatic
        fun handleIntent(activity: HelpActivity, intent: Intent?): Any {
            if (intent != null) activity.startActivity(intent)
            else Toast.makeText(activity, R.string.help_no_email_app, Toast.LENGTH_SHORT).show()
            return Unit
        }

        internal fun row(context: Context, text: CharSequence, onClick: () -> Unit): TextView =
            TextView(context).apply {
                this.text = text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val pad = (16 * context.resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener { onClick() }
            }
    }
}
