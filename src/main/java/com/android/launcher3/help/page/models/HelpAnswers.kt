/*
 * Builds the help page content, mapping each question key to a list of display models: question
 * text, answer text, buttons, images, redirection rows and service-link entries. Visible text
 * comes from Android string resources read through the given Context, and image sources come from
 * a fixed set of keys looked up in RemoteConfigs. Redirection rows name other question keys of the
 * same map, so the keys and the map entries must stay in step.
 */
package com.android.launcher3.help.page.models

import abtest.RemoteConfigs
import android.content.Context
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.android.launcher3.Utilities.dpToPx
import com.android.launcher3.R

/**
 * Singleton holding the question keys and the factory that assembles their content; it keeps no
 * state between calls.
 */
object HelpAnswers {
    /**
     * Each constant's value equals its name and serves as a map key in getAnswersMap and as a
     * redirection target, so changing a value breaks every
     * HelpRedirectionModel.redirectionQuestionId that uses it.
     */
    const val Q1 = "Q1"
    const val Q2 = "Q2"
    const val Q3 = "Q3"
    const val Q4 = "Q4"
    const val Q5 = "Q5"
    const val Q6 = "Q6"
    const val Q7 = "Q7"
    const val Q8 = "Q8"
    const val Q9 = "Q9"
    const val Q10 = "Q10"
    const val Q11 = "Q11"
    const val Q12 = "Q12"
    const val Q13 = "Q13"


    // Known image keys are resolved through the remote config; any other key is returned as is.
    private fun getImageUrl(imageKey: String): String {
        // Only these seven keys are resolved remotely, and every key passed from getAnswersMap is
        // among them. A new image key must be added here, or it will reach ImageModel as the raw
        // key string.
        when (imageKey) {
            "flavor_launcher_help_image",
            "remove_app_from_homepage_a_image", "reset_home_page_image",
            "find_apps_in_app_drawer_image",
            "remove_app_from_homepage_b_image", "find_apps_in_plus_one_screen_image",
            "search_engine_change_image" -> {
                // For example, "reset_home_page_image" yields whatever RemoteConfigs.getString
                // returns for that same key.
                return RemoteConfigs.getString(imageKey)
            }
        }
        // Unlisted keys fall through unchanged, so a caller can pass a literal source instead of a
        // config key.
        return imageKey
    }

    /**
     * Returns a new map on each call with one entry for each of the 13 keys, so resource strings
     * and remote image values are read again every time. Margins are computed through dpToPx, and
     * QuestionText adds its own fixed top margin on top of these.
     */
    fun getAnswersMap(context: Context): ArrayMap<String, List<Model>> {
        // Entries differ in shape. Q1 and the first Q2 answer carry the literal text
        // "fetch_answer_from_remote_config", with styles "answer_remote_q1" and
        // "answer_remote_q2", instead of a resource string. Q5 lists HelpRedirectionModel rows
        // pointing to Q3, Q2, Q4, Q12 and Q13. Q9 to Q11 hold only a HelpOpenServiceLinkModel, and
        // Q12 has no QuestionText. Q1 and Q4 pass "appName" as a literal format argument to their
        // string resources.
        return arrayMapOf(Q1 to listOf(
            QuestionText(context.getString(R.string.frequent_question__q1, "appName"), "question"),
            AnswerText("fetch_answer_from_remote_config", "answer_remote_q1", topMargin = dpToPx(36)))
        , Q2 to listOf(
                QuestionText(context.getString(R.string.frequent_question__q2), "question"),
                AnswerText("fetch_answer_from_remote_config", "answer_remote_q2", topMargin = dpToPx(36), bottomMargin = dpToPx(16)),
                ButtonModel(context.getString(R.string.frequent_question__q2_button),
                    "change_default_launcher", "round_rect_blue",
                    bottomMargin = dpToPx(8)),
                ImageModel(getImageUrl("reset_home_page_image"),  ImagePlacementType.CENTER_PLACEMENT),
                AnswerText(context.getString(R.string.frequent_question__q2_answer), "answer_remote_q2", topMargin = dpToPx(18), bottomMargin = dpToPx(20)),
            )
        , Q3 to listOf(
                QuestionText(context.getString(R.string.frequent_question__q3), "question"),
                AnswerText(context.getString(R.string.frequent_question__q3_answer_a), "answer", topMargin = dpToPx(36), bottomMargin = dpToPx(24)),
                ImageModel(getImageUrl("find_apps_in_app_drawer_image"), ImagePlacementType.CENTER_PLACEMENT),
                AnswerText(context.getString(R.string.frequent_question__q3_answer_b), "answer", topMargin = dpToPx(36), bottomMargin = dpToPx(24)),
                ImageModel(getImageUrl("find_apps_in_plus_one_screen_image"), ImagePlacementType.CENTER_PLACEMENT)
            )
        , Q4 to listOf(
                QuestionText(context.getString(R.string.frequent_question__q4), "question"),
                AnswerText(context.getString(R.string.frequent_question__q4_answer, "appName"), "answer", topMargin = dpToPx(36), bottomMargin = dpToPx(24)),
                ButtonModel(context.getString(R.string.overview_to_contact_us), "contact_us", "round_rect_blue"),
                ImageModel(getImageUrl("flavor_launcher_help_image"),
                ImagePlacementType.BOTTOM_PLACEMENT)
            )
        , Q5 to listOf(
                QuestionText(context.getString(R.string.frequent_question__q5), "question"),
                AnswerText(context.getString(R.string.frequent_question__q5_answer), "answer", topMargin = dpToPx(36), bottomMargin = dpToPx(36)),
                HelpRedirectionModel(context.getString(R.string.frequent_question__q5_list_a), Q3, topMargin = 0, bottomMargin = dpToPx(8)),
                HelpRedirectionModel(context.getString(R.string.frequent_question__q5_list_b), Q2, topMargin = 0, bottomMargin = dpToPx(8)),
                HelpRedirectionModel(context.getString(R.string.frequent_question__q5_list_c), Q4, topMargin = 0, bottomMargin = dpToPx(8)),
                HelpRedirectionModel(context.getString(R.string.frequent_question__q5_list_d), Q12, topMargin = 0, bottomMargin = dpToPx(8)),
                HelpRedirectionModel(context.getString(R.string.frequent_question__q5_list_e), Q13, topMargin = 0, bottomMargin = dpToPx(8)),
            )
        , Q6 to listOf(
                QuestionText(context.getString(R.string.frequent_question__q6), "question"),
                AnswerText(context.getString(R.string.frequent_question__q6_answer_a),"answer", topMargin = dpToPx(36), bottomMargin = dpToPx(24)),
                ImageModel(getImageUrl("remove_app_from_homepage_a_image"), ImagePlacementType.CENTER_PLACEMENT),
                AnswerText(context.getString(R.string.frequent_question__q6_answer_b), "answer", topMargin = dpToPx(36), bottomMargin = dpToPx(24)),
                ImageModel(getImageUrl("remove_app_from_homepage_b_image"), ImagePlacementType.CENTER_PLACEMENT)
            )
        , Q7 to listOf(
                QuestionText(context.getString(R.string.frequent_question__q7), "question"),
                AnswerText(context.getString(R.string.frequent_question__q7_answer_a), "answer", topMargin = dpToPx(12), bottomMargin = dpToPx(12)),
                ButtonModel(context.getString(R.string.frequent_question__q7_change_default_browser), "change_search_engine", "round_rect_blue"),

                AnswerText(context.getString(R.string.frequent_question__q7_answer_b), "answer", topMargin = dpToPx(12), bottomMargin = dpToPx(24)),
                ImageModel(getImageUrl("search_engine_change_image"),
                ImagePlacementType.CENTER_PLACEMENT)
            )
        , Q8 to listOf(
                QuestionText(context.getString(R.string.frequent_question__q8), "question"),
                AnswerText(context.getString(R.string.frequent_question__q8_answer), "answer", topMargin = dpToPx(36), bottomMargin = dpToPx(12)),
                ImageModel(
                    getImageUrl(
                        "flavor_launcher_help_image"),
                    ImagePlacementType.BOTTOM_PLACEMENT)
            )
        , Q9 to listOf(
                HelpOpenServiceLinkModel(
                    ServiceLinkType.DNS_MPI))
        , Q10 to listOf(
                HelpOpenServiceLinkModel(ServiceLinkType.PRIVACY_POLICY)
            )
        , Q11 to listOf(
                HelpOpenServiceLinkModel(ServiceLinkType.TERMS_OF_SERVICE)
            )
        , Q12 to listOf(
                AnswerText(context.getString(R.string.frequent_question__q12_answer), "answer_q12", topMargin = dpToPx(75), bottomMargin = dpToPx(24)),
                ButtonModel(context.getString(R.string.overview_to_contact_us), "contact_us", "round_rect_blue", bottomMargin = dpToPx(12)),
                ImageModel(
                    getImageUrl(
                        "flavor_launcher_help_image"),
                    ImagePlacementType.BOTTOM_PLACEMENT)
            )
        , Q13 to listOf(
            QuestionText(context.getString(R.string.frequent_question__q13), "question"),
                AnswerText(context.getString(R.string.frequent_question__q13_answer_a),
                "answer", topMargin = dpToPx(44), bottomMargin = dpToPx(24)),
                ButtonModel(context.getString(R.string.frequent_question__q13_answer_b), "uninstall_app", "round_rect_blue"),

                ImageModel(
                    getImageUrl(
                        "flavor_launcher_help_image"),
                    ImagePlacementType.BOTTOM_PLACEMENT)
            ),
        )

    }
}
