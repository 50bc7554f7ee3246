/*
 * Routes a click to one of eleven branches chosen by kind, reading the untyped fields owner, data
 * and view as whatever types that branch needs. The listener keeps no other state. Each branch
 * casts the fields when the click arrives, so a field of the wrong type throws ClassCastException
 * then, not when the listener is made. Kinds 0 to 3 open a dialog or log an event themselves,
 * while kinds 4 to 10 only forward the fields and the clicked view to a static handler.
 */
package groups

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.preferences.CustomFontFragment
import ch.android.launcher.preferences.SelectableAppsActivity
import ch.android.launcher.search.SearchActivity
import ch.android.launcher.search.adapter.SearchAppIconAdapter
import ch.android.launcher.search.models.AppIconModel
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.variant.SearchBlockFlavourView
import ch.android.launcher.search.variant.models.FlavourItem
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.BaseDraggingActivity
import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.databinding.ItemSearchBlockBibleBinding
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.android.launcher3.inappreview.FeedbackAdapter
import com.android.launcher3.popup.PopUpMenuWithArrow
import com.android.launcher3.popup.RemoteActionShortcut
import com.welrovan.android.model.CustomAnalyticsEvent
import analytics.AnalyticsLogger
import app.ui.ActionDispatcher
import common.applyDialogStyle
import extensions.hide
import extensions.show
import app.view.inflate.NotesCardFragment
import notemenu.NoteMenuClickListener
import notes.NoteActionListener
import shortcuts.UninstallShortcut
import style.ThemeProvider
import theme.ThemedContext
import app.ui.model.VerseUIModel

// The kinds 0-10 of ActionClickListener.kt, split from it unchanged: nothing in the build makes them
// (kind 11, the notes card's menu, is back in ActionClickListener.kt). Not built (build/excluded.txt).
class ActionClickListenerOtherKinds : View.OnClickListener {
    /**
     * Selects the branch of onClick; a value outside 0 to 10 makes a click do nothing, since the
     * when has no else.
     */
    val kind: Int
    /**
     * owner, data and view have no fixed meaning: kind 2 reads owner as the ChoiceCustomization,
     * data as the Context and view as the row's View, while kind 3 reads data as the Launcher and
     * view as the ItemInfo.
     */
    val owner: Any?
    val data: Any?
    val view: Any?

    override fun onClick(v: View) {
        when (kind) {
            // The picker starts from the owner's ordered packages and is given an ActionDispatcher
            // of kind 4, bound to the owner and the row view.
            0 -> {
                val context = data as Context
                owner as SelectedAppsCustomization
                SelectableAppsActivity.showSelectableAppsDialog(
                    context, owner.getOrderedPackages(), ActionDispatcher(4, owner, view as View),
                    DefaultAppFilter()
                )
            }
            // Unlike kind 0, the preselection comes from withFilteredApps(context), the filter is
            // the owner's own appFilter, and the dispatcher is of kind 6.
            1 -> {
                val context = data as Context
                owner as FilteredAppsCustomization
                SelectableAppsActivity.showSelectableAppsDialog(
                    context, owner.withFilteredApps(context), ActionDispatcher(6, owner, view as View), owner.appFilter
                )
            }
            2 -> {
                owner as ChoiceCustomization
                val context = data as Context
                // The labels and the checked index both come from this one list, so they line up;
                // with options a, b, c, no stored value and defaultValue b, index is 1 and the
                // second row starts checked.
                val tabs = owner.choices.options.values.toList()
                // Falls back to defaultValue when no value is stored. The index is -1 if neither
                // matches a key, and the dialog then shows nothing checked.
                val index = tabs.indexOfFirst { it.key == (owner.value as String? ?: owner.defaultValue) }
                // applyDialogStyle runs between create and show.
                AlertDialog.Builder(
                    ThemedContext(context, null, ThemeProvider(3)).contextWrapper,
                    ThemeProvider(0).getThemeRes(context)
                )
                    .setTitle(R.string.notifications_panel_app_theme_title)
                    .setSingleChoiceItems(
                        tabs.map { it.label.value as String }.toTypedArray(), index,
                        ChoiceClickListener(index, owner, tabs, view as View)
                    )
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .also { it.applyDialogStyle() }
                    .show()
            }
            3 -> {
                val launcher = data as Launcher
                owner as UninstallShortcut
                val info = view as ItemInfo
                // Open floating views are closed before offboarding starts.
                AbstractFloatingView.closeAllOpenViews(launcher, true)
                // The property records where the icon was: a WorkspaceItemInfo counts as the home
                // screen, and any other ItemInfo as the app drawer.
                val event = CustomAnalyticsEvent.Event.newEvent("app_icon_uninstall")
                    .addProperty("strvalue", if (info is WorkspaceItemInfo) "Homescreen" else "Appdrawer")
                AnalyticsLogger.log(event)
                // The event is logged before offboarding is launched.
                launcher.launchOffboarding()
            }
            4 -> {
                // Here owner is the TextView and view the font row.
                CustomFontFragment.onFontViewClicked(data as CustomFontFragment, view as View, owner as TextView, v)
            }
            // view is the SearchActivity itself and owner the popup holding the option.
            5 -> {
                SearchActivity.onSearchOptionClicked(
                    data as CustomSearchUiModel,
                    owner as PopupWindow,
                    view as SearchActivity,
                    v
                )
            }
            6 -> {
                SearchAppIconAdapter.ItemHolder.onAppIconClicked(
                    data as SearchAppIconAdapter,
                    owner as SearchAppIconAdapter.ItemHolder,
                    view as AppIconModel,
                    v
                )
            }
            7 -> {
                SearchBlockFlavourView.onFlavourItemClicked(
                    data as ItemSearchBlockBibleBinding,
                    owner as SearchBlockFlavourView,
                    view as FlavourItem,
                    v
                )
            }
            8 -> {
                FeedbackAdapter.FeedbackViewHolder.onQuestionClicked(
                    data as FeedbackAdapter,
                    owner as HelpQuestionsModel,
                    view as FeedbackAdapter.FeedbackViewHolder,
                    v
                )
            }
            9 -> {
                // The arguments go as data, view, owner rather than the data, owner, view order of
                // the other forwarding kinds, so owner must be the ItemInfo.
                PopUpMenuWithArrow.onMenuItemClicked(
                    data as PopUpMenuWithArrow,
                    view as View,
                    owner as ItemInfo,
                    v
                )
            }
            10 -> {
                // owner is the activity and view the ItemInfo, the reverse of kind 9.
                RemoteActionShortcut.onShortcutClicked(
                    data as RemoteActionShortcut,
                    owner as BaseDraggingActivity,
                    view as ItemInfo,
                    v
                )
            }
        }
    }

    /**
     * Fixes kind 2, the single-choice dialog branch.
     */
    constructor(owner: ChoiceCustomization, data: Context, view: View) {
        // The parameters are already typed, so branch 2's casts always succeed for a listener made
        // by this constructor.
        this.kind = 2
        this.owner = owner
        this.data = data
        this.view = view
    }

}
