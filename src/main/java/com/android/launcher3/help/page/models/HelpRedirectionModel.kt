/*
 * Row whose redirectionQuestionId names another HelpAnswers key, for example Q3.
 */
package com.android.launcher3.help.page.models

class HelpRedirectionModel (val title: String, val redirectionQuestionId: String,
                            val topMargin: Int, val bottomMargin: Int) :
    Model()
