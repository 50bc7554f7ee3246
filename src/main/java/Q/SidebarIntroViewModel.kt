package Q

import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.launcher3.R
import java.util.Locale

/**
 * The sidebar intro's title: in the device's language when the sidebar page is shown in it (the
 * launcher's supportedDeviceLanguage), else in English, as the page itself is.
 */
class SidebarIntroViewModel(application: Application) : AndroidViewModel(application) {
    private val title = MutableLiveData<String?>()
    val liveData: LiveData<String?> = title

    fun loadLanguageSupport(supportedDeviceLanguage: String) {
        val locale = if (supportedDeviceLanguage.isEmpty()) Locale.ENGLISH else Locale(supportedDeviceLanguage)
        val configuration = Configuration(getApplication<Application>().resources.configuration)
        configuration.setLocale(locale)
        title.postValue(getApplication<Application>().createConfigurationContext(configuration).getString(R.string.sidebar_intro_title))
    }
}
