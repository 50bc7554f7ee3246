/*
 * Base text model for QuestionText and AnswerText, holding text, style key and margins.
 */
package com.android.launcher3.help.page.models

open class TextModel(
    val text: String, val style: String,
    val topMargin: Int, val bottomMargin: Int) : Model()
