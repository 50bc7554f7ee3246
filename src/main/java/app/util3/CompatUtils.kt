package app.util3

import org.greenrobot.eventbus.EventBus
import remoteconfig.RemoteConfigStaleRefreshEvent

import android.os.Build
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.survey.DisplayEngine
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.presentation.base.views.JalneNiaHeader
import app.welvebex.GridSize
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import com.lorrovia.app.platform.welvebex.model.ThemingConfig

object CompatUtils {
    /**
     * Tells the default event bus's subscribers (the Bible home's devotional notification) that the
     * remote config they read was stale and is now refreshed.
     */
    @JvmStatic
    fun postDefaultEvent() {
        EventBus.getDefault().post(RemoteConfigStaleRefreshEvent())
    }

    /**
     * Turns the legacy theming config into a device theme: the rule for this OS version of the
     * device's model, else of its brand, else the default one; its features by name and its grid.
     * Null when no rule matches.
     */
    @JvmStatic
    internal fun resolveDeviceTheme(legacyConfig: ThemingConfig): DeviceTheme? {
        val brand = legacyConfig.deviceGroup[Build.MANUFACTURER.lowercase()]
        val rule = brand?.devices?.get(Build.MODEL.lowercase())?.getMatchingRule()
            ?: brand?.getMatchingRule()
            ?: legacyConfig.default.getMatchingRule()
            ?: return null
        val features = rule.nativeFeatures.mapNotNull { experience ->
            NewNativeFeaturesType.entries.firstOrNull { it.name == experience.name }
        } + if (rule.getGridType() == GridSize.GRID_4_BY_4) NewNativeFeaturesType.GRID_SIZE_4X4 else NewNativeFeaturesType.GRID_SIZE_5X5
        return DeviceTheme(null, features, emptyList(), emptyList())
    }

    /** A survey card fills its host's height, or wraps its content. */
    @JvmStatic
    fun setCardHeightMode(card: CardView, fill: Boolean) {
        card.layoutParams?.let {
            it.height = if (fill) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            card.layoutParams = it
        }
    }

    /** The survey header shows the survey's title while a point is shown. */
    @JvmStatic
    fun bindSurveyHeader(header: JalneNiaHeader, displayEngine: DisplayEngine, surveyPoint: SurveyPoint?) {
        header.setTitle(if (surveyPoint == null) null else displayEngine.survey?.name)
    }
}
