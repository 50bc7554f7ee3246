/*
 * Drives an in-app review and help flow by exposing three LiveData streams: the current review
 * step, a help question list loaded from a JSON asset, and an integer signal for the Play Store
 * rating flow. Review state is kept in shared preferences. Question loading runs on the IO
 * dispatcher: the asset is read whole, parsed with Gson, and "appName" in each title is replaced
 * by the flavour name before the list is posted. Negative feedback goes to analytics and to
 * Firestore through a helper, and a failed Firestore write is logged as a separate analytics
 * event.
 */
package com.android.launcher3.inappreview

import android.app.Application
import analytics2.AnalyticsDelegate
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.launcher3.help.page.models.HelpQuestionsList
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.welrovan.android.model.CustomAnalyticsEvent
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import animation.PrefsHolder
import app.search3.SearchUtils
import app.search3.SharedPreferencesDataStore
import app.search3.SingleLiveEvent

class InAppViewModel(app: Application) : AndroidViewModel(app) {
    private val _inAppActionLiveData = MutableLiveData<InAppAction>()
    private val _allQuestionsListLiveData = MutableLiveData<List<HelpQuestionsModel>>()
    /**
     * Carries the value 2 posted by showPlayStoreRatingFlow; observers read it through
     * showRatingFlow.
     */
    private val _showRatingFlow = SingleLiveEvent<Int>()

    enum class InAppAction {
        ACTION_RATING,
        ACTION_RATING_SUBMISSION,
        ACTION_FEEDBACK_SUBMISSION,
        ACTION_RATE_ON_PLAY_STORE,
        ACTION_HELP_SECTION,
        ACTION_THANK_YOU
    }

    private fun getHelpListFromAsset(fileName: String): List<HelpQuestionsModel> {
        var `is`: InputStream? = null
        var questionsListStr = ""
        try {
            // The safe call leaves the stream null when assets is null, which keeps the string
            // empty and yields an empty list.
            `is` = getApplication<Application>().assets?.open(fileName)
            if (`is` != null) {
                val buffer = ByteArray(`is`.available())
                `is`.read(buffer)
                questionsListStr = String(buffer, Charsets.UTF_8)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            `is`?.close()
        }
        // Only non-empty text is parsed as a HelpQuestionsList; empty text returns a new ArrayList
        // without calling Gson.
        return if (questionsListStr.length > 0) Gson().fromJson(questionsListStr, HelpQuestionsList::class.java).questionsList else java.util.ArrayList()
    }

    private fun getUpdatedListWithFlavourName(allQuestionsList: List<HelpQuestionsModel>, flavourName: String): List<HelpQuestionsModel> {
        // Edits titles in place, ignoring case, and returns the same list: with flavour "Foo",
        // "What is APPNAME?" becomes "What is Foo?".
        for (model in allQuestionsList) model.title = model.title.replace("appName", flavourName, true)
        return allQuestionsList
    }

    val allQuestionsListLiveData: LiveData<List<HelpQuestionsModel>>
        get() = _allQuestionsListLiveData

    fun pushEvent(eventName: String, strValue: Any? = null, strValue2: Any? = null, strValue3: Any? = null, customProperties: List<Pair<Any?, Any?>>? = null) {
        SearchUtils.logEventWithDefaults(eventName, strValue, strValue2, strValue3, customProperties, null, 32)
    }

    val inAppActionLiveData: LiveData<InAppAction>
        get() = _inAppActionLiveData

    /**
     * Reads the stored count, which is 0 when the key has never been written.
     */
    val inAppReviewDialogShownCount: Int
        get() = (PrefsHolder.getInstance(getApplication<Application>()).preferences as SharedPreferencesDataStore).getInt("reprompt_dialog_shown_count", 0)

    fun getQuestionsList(fileName: String, flavourName: String) {
        // Reading and parsing happen on IO, so the result is posted with postValue rather than set
        // on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val list = getHelpListFromAsset(fileName)
            _allQuestionsListLiveData.postValue(getUpdatedListWithFlavourName(list, flavourName))
        }
    }

    val showRatingFlow: LiveData<Int>
        get() = _showRatingFlow
    val isSchemeQrScanner: Boolean
        get() = "teltavo".equals("qrscanner", true)

    fun markReviewSubmitted() {
        viewModelScope.launch(Dispatchers.IO) {
            (PrefsHolder.getInstance(getApplication<Application>()).preferences as SharedPreferencesDataStore).putBoolean("is_in_app_review_submitted", true)
        }
    }

    fun showPlayStoreRatingFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts the rating-flow signal before the submitted flag is written.
            _showRatingFlow.postValue(2)
            (PrefsHolder.getInstance(getApplication<Application>()).preferences as SharedPreferencesDataStore).putBoolean("is_in_app_review_submitted", true)
        }
    }

    internal fun submitReview(eventScreen: String, inAppReview: InAppReview) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only the first 100 characters of the feedback are sent as the analytics
                // property.
                val event = CustomAnalyticsEvent.Event.newEvent("negative_review_submitted").addProperty("eventsrc", eventScreen).addProperty("strvalue", inAppReview.feedback.take(100))
                AnalyticsDelegate.logEvent(event)
                val firestore = FirebaseFirestore.getInstance()
                FireStoreHelper.submitReview(inAppReview,
                        { Logger2.debug(Companion.TAG, "Successfully Added") }, { e ->
                    AnalyticsDelegate.logEvent(CustomAnalyticsEvent.Event.newEvent(Companion.EVENT_IN_APP_REVIEW_SUBMISSION_FAILURE).addProperty("strvalue", e.message ?: e.toString()).addProperty("eventsrc", eventScreen))
                    Logger2.error(Companion.TAG, e.message ?: e.toString())
                }, firestore)
            }
        }
    }

    fun updateInAppReviewStep(inAppAction: InAppAction) {
        // The step is posted before the preference write, so observers see it without waiting for
        // IO.
        _inAppActionLiveData.postValue(inAppAction)
        viewModelScope.launch(Dispatchers.IO) {
            (PrefsHolder.getInstance(getApplication<Application>()).preferences as SharedPreferencesDataStore).putBoolean("isPromoter", inAppAction === InAppAction.ACTION_RATE_ON_PLAY_STORE)
        }
    }

    companion object {
        const val TAG = "##InAppViewModel##"
        const val EVENT_IN_APP_REVIEW_NEGATIVE_REVIEW_SUBMITTED = "negative_review_submitted"
        const val EVENT_IN_APP_REVIEW_SUBMISSION_FAILURE = "in_app_review_submission_failure"
    }
}
