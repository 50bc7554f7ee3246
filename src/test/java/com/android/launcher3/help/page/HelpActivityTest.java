/*
 * Tests the help screens. The help action intent must resolve to HelpActivity, whose list holds
 * one row per string in the questions array plus one contact row. Tapping the first row must start
 * HelpDetailActivity with question id "Q1". The test then polls that page until a TextView shows
 * the answer text. A last check reads every text on an answer page and expects the question to
 * carry the real app name.
 */
package com.android.launcher3.help.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help page opens from the package's help action and lists each question, then the contact row. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void helpActionOpensThePageWithEveryQuestion() {
        Context context = RuntimeEnvironment.getApplication();
        // As the -1 screen's menu sends it.
        Intent intent = new Intent(context.getPackageName() + ".action_show_help_page").setPackage(context.getPackageName());
        // resolveActivity matches the action limited to this package against the manifest. If no
        // activity matches it returns null, and the next line throws instead of failing the
        // assertion.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(HelpActivity.class.getName(), info.activityInfo.name);

        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        // Drains posted work so the question rows are in place before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The questions array length plus one contact row: an array of 5 questions means 6
        // children.
        int questions = context.getResources().getStringArray(R.array.help_questions_array).length;
        assertEquals(questions + 1, activity.questions.getChildCount());
    }

    /** Job 23: a question's tap opens its answer page, which shows the answer (Q1's comes in the background). */
    @Test
    public void aQuestionsTapOpensItsAnswerPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, HelpActivity.getIntent(context, "settings")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is the first question, so the started intent must carry id "Q1".
        activity.questions.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("Q1", detail.getStringExtra(HelpDetailActivity.EXTRA_QUESTION_ID));

        HelpDetailActivity page = Robolectric.buildActivity(HelpDetailActivity.class, detail).setup().get();
        // The expected answer is the g_desc string with its HTML markup removed, so it can be
        // compared with a TextView's plain text.
        String answer = Html.fromHtml(context.getString(R.string.g_desc), Html.FROM_HTML_MODE_COMPACT).toString();
        // Descends two levels, taking the first child each time, from the content root to the
        // group that holds the answer blocks. This depends on the page's view nesting.
        ViewGroup blocks = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        blocks = (ViewGroup) blocks.getChildAt(0);
        boolean shown = false;
        // The answer arrives in the background, so the test polls up to 200 rounds: it drains the
        // looper, scans every block, and sleeps 10 ms between misses. With "|=", shown stays true
        // once any TextView matches.
        for (int i = 0; i < 200 && !shown; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < blocks.getChildCount(); j++) {
                View block = blocks.getChildAt(j);
                shown |= block instanceof TextView && answer.equals(((TextView) block).getText().toString());
            }
            if (!shown) Thread.sleep(10);
        }
        assertTrue(shown);
    }

    /** The answer page names the app as the question list does (no "appName" left in its texts). */
    @Test
    public void theAnswerPageNamesTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        HelpDetailActivity page = Robolectric.buildActivity(HelpDetailActivity.class,
                HelpDetailActivity.getIntent(context, "Q1", "", "settings")).setup().get();
        // Collects the strings of the view tree under the content root. The assertion prints the
        // whole list on failure.
        java.util.List<String> texts = app.bible.data.BibleTestServer.Companion.texts(page.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains("What is " + context.getString(R.string.app_name) + "?"));
    }
}
