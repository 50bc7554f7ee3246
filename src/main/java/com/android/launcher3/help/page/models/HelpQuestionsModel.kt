/*
 * Question descriptor that Gson fills from the JSON keys Id, Type and Title.
 */
package com.android.launcher3.help.page.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields default to empty strings when the keys are absent.
 */
class HelpQuestionsModel: Serializable {
    @SerializedName("Id")
    var id: String = ""

    @SerializedName("Type")
    var type: String = ""

    @SerializedName("Title")
    var title: String = ""
}
