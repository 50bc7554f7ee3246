/*
 * Question heading whose top margin is always dpToPx(32) and whose bottom margin is zero.
 */
package com.android.launcher3.help.page.models

import com.android.launcher3.Utilities

class QuestionText(question: String, style: String) : TextModel(question, style, Utilities.dpToPx(32), 0)
