/*
 * Text model for an answer; both margins default to zero.
 */
package com.android.launcher3.help.page.models

class AnswerText(answer: String, style: String, topMargin: Int = 0, bottomMargin: Int = 0) :
    TextModel(answer, style, topMargin, bottomMargin)
