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

// The kinds 0-11 of ActionClickListener.kt, split from it unchanged: nothing in the build makes them
// (kind 11's maker, app/ui/binding/VerseCardBindingImpl.java, is out). Not built (build/excluded.txt).
class ActionClickListenerOtherKinds : View.OnClickListener {
    val kind: Int
    val owner: Any?
    val data: Any?
    val view: Any?

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val context = data as Context
                owner as SelectedAppsCustomization
                SelectableAppsActivity.showSelectableAppsDialog(
                    context, owner.getOrderedPackages(), ActionDispatcher(4, owner, view as View),
                    DefaultAppFilter()
                )
            }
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
                val tabs = owner.choices.options.values.toList()
                // Falls back to defaultValue when no value is stored. The index is -1 if neither
                // matches a key, and the dialog then shows nothing checked.
                val index = tabs.indexOfFirst { it.key == (owner.value as String? ?: owner.defaultValue) }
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
                val event = CustomAnalyticsEvent.Event.newEvent("app_icon_uninstall")
                    .addProperty("strvalue", if (info is WorkspaceItemInfo) "Homescreen" else "Appdrawer")
                AnalyticsLogger.log(event)
                launcher.launchOffboarding()
            }
            4 -> {
                CustomFontFragment.onFontViewClicked(data as CustomFontFragment, view as View, owner as TextView, v)
            }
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
                PopUpMenuWithArrow.onMenuItemClicked(
                    data as PopUpMenuWithArrow,
                    view as View,
                    owner as ItemInfo,
                    v
                )
            }
            10 -> {
                RemoteActionShortcut.onShortcutClicked(
                    data as RemoteActionShortcut,
                    owner as BaseDraggingActivity,
                    view as ItemInfo,
                    v
                )
            }
            11 -> {
                val targetView = view as View
                val verse = data as VerseUIModel
                val notesCardFragment = owner as NoteActionListener
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)
                val windowPoint = Point()
                windowPoint.x = location[0]
                windowPoint.y = location[1]

                // The layout is inflated with no parent, so the window's own WRAP_CONTENT size
                // sets the popup size.
                val inflater = targetView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popUpView = inflater.inflate(R.layout.popup_note_settings, null)
                // Create the popup window
                val popupWindow = PopupWindow()

                // Set the content view for the popup window
                popupWindow.contentView = popUpView
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.isFocusable = true
                popupWindow.elevation = 20f

                // Set the click listeners for the popup actions
                val layoutFavorite = popUpView.findViewById<LinearLayout>(R.id.action_favorite)
                val layoutLabel = popUpView.findViewById<LinearLayout>(R.id.action_label)
                val layoutDisplayVerse = popUpView.findViewById<LinearLayout>(R.id.action_display_verse)
                val layoutShare = popUpView.findViewById<LinearLayout>(R.id.action_share)

                // Indices 0 to 3 map to favorite, label, display verse and share. Each listener
                // also gets popupWindow.
                layoutFavorite.setOnClickListener(NoteMenuClickListener(notesCardFragment, verse, popupWindow, 0))
                layoutLabel.setOnClickListener(NoteMenuClickListener(notesCardFragment, verse, popupWindow, 1))
                layoutDisplayVerse.setOnClickListener(NoteMenuClickListener(notesCardFragment, verse, popupWindow, 2))
                layoutShare.setOnClickListener(NoteMenuClickListener(notesCardFragment, verse, popupWindow, 3))

                // Offsets are measured from the view's top-left corner on screen, using system
                // density. At density 3.0 that is 75 px down and 420 px to the left.
                val yOffset = windowPoint.y + (25 * Resources.getSystem().displayMetrics.density).toInt()
                // Show the popup 140dp to the left of and 25dp below the clicked view
                popupWindow.showAtLocation(popUpView, Gravity.NO_GRAVITY,
                    (windowPoint.x - (140 * Resources.getSystem().displayMetrics.density).toInt()), yOffset)
                (notesCardFragment as NotesCardFragment).popupWindow = popupWindow
            }
        }
    }

    /**
     * Fixes kind 2, the single-choice dialog branch.
     */
    constructor(owner: ChoiceCustomization, data: Context, view: View) {
        this.kind = 2
        this.owner = owner
        this.data = data
        this.view = view
    }

    /**
     * Fixes kind 11, the note popup branch.
     */
    constructor(view: AppCompatImageView, data: VerseUIModel, owner: NoteActionListener) {
        this.kind = 11
        this.view = view
        this.data = data
        this.owner = owner
    }

}
