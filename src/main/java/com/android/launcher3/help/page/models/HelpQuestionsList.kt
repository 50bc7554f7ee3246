package com.android.launcher3.help.page.models

import java.io.Serializable

/** The questions of an asset file, as Gson reads it: {"questionsList": [{"Id", "Type", "Title"}, ...]}. */
class HelpQuestionsList : Serializable {
    var questionsList: List<HelpQuestionsModel> = ArrayList()
}
