package com.android.launcher3.help.page.models

import app.launcher.util.AppUtils

/**
 * Every question title gets a dpToPx(32) top margin and no bottom margin.
 */
class QuestionText(question: String, style: String) : TextModel(question, style, AppUtils.dpToPx(32), 0)
