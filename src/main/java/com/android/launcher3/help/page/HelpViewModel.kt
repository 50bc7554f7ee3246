/*
 * Backs the help screen by building the numbered question list from a string array, reporting
 * default-launcher and email-handler status, opening service pages and sending analytics events.
 * Results reach the UI through three LiveData fields, each filled with postValue from a
 * viewModelScope coroutine, so observers receive them asynchronously. The source field is set
 * through setSource and defaults to "MinusOne"; most help-page events attach it as strvalue. Every
 * fire* method passes its event to pushAnalyticsEvent, which builds and logs the event on
 * Dispatchers.Default.
 */
package com.android.launcher3.help.page

import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.android.launcher3.help.page.models.ServiceLinkType
import com.welrovan.android.model.CustomAnalyticsEvent
import config.ConfigManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.search3.CustomTabLauncher
import app.ui.DefaultHomeChooser
import app.ui.RoleDefaultHomeCompat
import utils.TextUtils2

class HelpViewModel(val app: Application) : AndroidViewModel(app) {

  /**
   * Nullable: getSource turns null into "", while events pass it as strValue and so leave out that
   * property when it is null.
   */
  private var source: String? = "MinusOne"

  /**
   * clearDefaultLauncher asks this whether the home chooser should be shown. It holds the
   * application only through a weak reference.
   */
  private val mDefaultHomeCompat: DefaultHomeChooser = RoleDefaultHomeCompat(WeakReference(getApplication()))
  private val _questionsListLiveData = MutableLiveData<List<HelpQuestionsModel>>()
  private val _isEmailHandlerPresentLiveData = MutableLiveData<Intent?>()
  private val _shouldShowNotDefaultToastLiveData = MutableLiveData<Boolean>()

  /**
   * Runs the private overload and the flavour substitution inside viewModelScope and posts the
   * result, so observers of getQuestionsListLiveData get the list later rather than on return.
   */
  fun getHelpQuestionsList(context: Context, flavourName: String) {
    viewModelScope.launch {
      val questionsList = getHelpQuestionsList(context)
      val allQuestionsList = getUpdatedListWithFlavourName(questionsList, flavourName)
      _questionsListLiveData.postValue(allQuestionsList)
    }
  }

  private fun getHelpQuestionsList(context: Context): ArrayList<HelpQuestionsModel> {
    val questions = context.resources.getStringArray(R.array.help_questions_array)
    return ArrayList(questions.mapIndexed { index, title ->
      HelpQuestionsModel().apply {
        this.title = title
        // Ids are one-based positions in the array, so the third entry becomes "Q3". Other methods
        // match on these ids, so reordering the array resource changes which question triggers
        // which event or answer.
        this.id = "Q${index + 1}"
      }
    })
  }

  private fun getUpdatedListWithFlavourName(allQuestionsList: ArrayList<HelpQuestionsModel>, flavourName: String): ArrayList<HelpQuestionsModel> {
    allQuestionsList.forEach {
      // Replaces every "appName" in any letter case, so "AppName" is replaced too. The list is
      // changed in place and the same instance is returned.
      it.title = it.title.replace("appName", flavourName, ignoreCase = true)
    }
    return allQuestionsList
  }

  fun clearDefaultLauncher() {
    viewModelScope.launch {
      // Posts false when the chooser should be shown and true otherwise; the observer decides
      // whether to show the toast.
      if (mDefaultHomeCompat.shouldShowChooser()) {
        _shouldShowNotDefaultToastLiveData.postValue(false)
      } else {
        _shouldShowNotDefaultToastLiveData.postValue(true)
      }
    }
  }

  fun fireButtonClickedEvent(title: String, questionId: String = "") {
    viewModelScope.launch {
      pushAnalyticsEvent(actionEvent = "help_link_clicked", source = "HelpPage", strValue = title)
      // Every click first logs help_link_clicked with the title. Only Q2 and Q13 also log a
      // page-specific event tagged with source, and Q13 then flushes queued analytics.
      if ("Q2" == questionId) {
        pushAnalyticsEvent(actionEvent = "Help_ResetPage_ResetButton_Clicked", strValue = source)
      } else if ("Q13" == questionId) {
        pushAnalyticsEvent(actionEvent = "Help_UninstallPage_UninstallClicked", strValue = source)
        AnalyticsDelegate.flushAllEvents2()
      }
    }
  }

  fun fireHelpDetailPageOpenedEvent(questionId: String) {
    viewModelScope.launch {
      // Only Q2 and Q5 log an opened event; any other id logs nothing.
      if ("Q2" == questionId) {
        pushAnalyticsEvent(actionEvent = "Help_ResetPage_Opened", strValue = source)
      } else if ("Q5" == questionId) {
        pushAnalyticsEvent(actionEvent = "Help_UninstallPage_Opened", strValue = source)
        AnalyticsDelegate.flushAllEvents2()
      }
    }
  }

  fun fireHelpItemClickedEvent(title: String, isSAppRequired: Boolean = false) {
    viewModelScope.launch {
      pushAnalyticsEvent(actionEvent = "help_item_clicked", source = "HelpPage", strValue = title)
    }
  }

  fun fireHelpPageOpenedEvent(isSAppRequired: Boolean = false) {
    viewModelScope.launch {
      pushAnalyticsEvent(actionEvent = "help_page_opened", strValue = source)
    }
  }

  fun fireUninstallItemClickedEvent(title: String) {
    viewModelScope.launch {
      pushAnalyticsEvent(actionEvent = "Help_UninstallPage_OptionClicked", strValue = source, strValue2 = title)
    }
  }

  /**
   * Only Q1 and Q2 have answers, read from string resources and parsed as compact HTML. Any other
   * id yields an empty SpannableString. The work runs on Dispatchers.Default, so callers must be
   * in a coroutine.
   */
  suspend fun getAnswerFromRemote(context: Context, questionId: String): Spanned {
    return withContext(Dispatchers.Default) {
      if ("Q1" == questionId) {
        Html.fromHtml(context.resources.getString(R.string.g_desc), Html.FROM_HTML_MODE_COMPACT)
      } else if ("Q2" == questionId) {
        Html.fromHtml(context.resources.getString(R.string.custom_def_launcher_desc), Html.FROM_HTML_MODE_COMPACT)
      } else {
        SpannableString("")
      }
    }
  }

  fun getEmailHandlersList(packageManager: PackageManager) {
    viewModelScope.launch {
      // Build the feedback email intent
      val emailIntent = Intent(Intent.ACTION_SENDTO)
      emailIntent.data = Uri.parse("mailto:")
      // The recipient is read from remote config and wrapped in a one-element array, the form
      // EXTRA_EMAIL takes.
      emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(RemoteConfigs.getString("help_page_support_email_id")))
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, "FeedBack")

      // Verify that the intent will resolve to an activity
      val resolvedActivityList = packageManager.queryIntentActivities(emailIntent, 0)

      // Posts the intent itself when at least one activity handles mailto and null otherwise, so
      // one observer can both test availability and launch the intent.
      if (resolvedActivityList.size > 0) {
        _isEmailHandlerPresentLiveData.postValue(emailIntent)
      } else {
        _isEmailHandlerPresentLiveData.postValue(null)
      }
    }
  }

  fun getQuestionsListLiveData(): MutableLiveData<List<HelpQuestionsModel>> {
    return _questionsListLiveData
  }

  fun getShouldShowNotDefaultToastLiveData(): MutableLiveData<Boolean> {
    return _shouldShowNotDefaultToastLiveData
  }

  fun getSource(): String {
    return source ?: ""
  }

  fun isEmailHandlerPresentLiveData(): MutableLiveData<Intent?> {
    return _isEmailHandlerPresentLiveData
  }

  fun launchServicePage(context: Context, serviceLinkType: ServiceLinkType) {
    viewModelScope.launch(Dispatchers.Default) {
      // Each link type maps to its own config key, and the exhaustive when forces a new branch for
      // any added type.
      val url = when (serviceLinkType) {
        ServiceLinkType.PRIVACY_POLICY -> ConfigManager.getInstance().getString("privacy_policy_url")
        ServiceLinkType.TERMS_OF_SERVICE -> ConfigManager.getInstance().getString("terms_of_service_url")
        ServiceLinkType.DNS_MPI -> ConfigManager.getInstance().getString("ccpa_form_url")
      }

      val customTabLauncher = CustomTabLauncher(context)
      customTabLauncher.launchUrlSafe(url, customTabLauncher.getToolbarColor())
      // A new launcher is made on each call and is disconnected right after the launch.
      customTabLauncher.disconnect()
    }
  }

  fun pushAnalyticsEvent(
    screen: String? = null,
    actionEvent: String,
    source: String? = null,
    strValue: String? = null,
    strValue2: String? = null,
    strValue3: String? = null
  ) {
    viewModelScope.launch(Dispatchers.Default) {
      // A non-empty screen is joined to actionEvent by buildEventName; otherwise actionEvent is
      // used as the name unchanged.
      val eventName = if (!screen.isNullOrEmpty()) TextUtils2.buildEventName(screen, actionEvent) else actionEvent
      val event = CustomAnalyticsEvent.Event.newEvent(eventName)
      // source is left out when null or empty, but the strValue properties are left out only when
      // null, so an empty string is still sent.
      if (!source.isNullOrEmpty()) {
        event.addProperty("eventsrc", source)
      }
      if (strValue != null) {
        event.addProperty("strvalue", strValue)
      }
      if (strValue2 != null) {
        event.addProperty("strvalue2", strValue2)
      }
      if (strValue3 != null) {
        event.addProperty("strvalue3", strValue3)
      }
      AnalyticsDelegate.logEvent(event)
    }
  }

  /**
   * Events read source when their coroutine runs, so set it before firing the events it should
   * tag.
   */
  fun setSource(source: String?) {
    this.source = source
  }
}
