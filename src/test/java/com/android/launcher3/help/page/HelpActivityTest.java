package com.android.launcher3.help.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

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
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(HelpActivity.class.getName(), info.activityInfo.name);

        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int questions = context.getResources().getStringArray(R.array.help_questions_array).length;
        assertEquals(questions + 1, activity.questions.getChildCount());
    }
}
