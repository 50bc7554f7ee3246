/*
 * Handles a click in one of two ways, chosen by the kind fixed at construction: kind 11 opens a
 * popup of four note actions near a stored view, and any other kind outside 0..10 shows or hides a
 * RecyclerView and swaps an arrow icon. The untyped fields data, owner and view are cast in
 * onClick to the types each branch needs, so a wrong argument shows up only at click time as a
 * ClassCastException. Kinds 0 to 10 always throw IllegalStateException.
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
import androidx.appcompat.widget.AppCompatImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R

import views.hide
import views.show
import app.view.inflate.NotesCardFragment
import notemenu.NoteMenuClickListener
import notes.NoteCardCallback as NoteActionListener
import app.ui.model.VerseUIModel

// Click listener whose behaviour is chosen by kind.
class ActionClickListener : View.OnClickListener {
    /**
     * Selects the onClick branch. The typed constructor below sets it to 11, and the two general
     * constructors take it from the caller.
     */
    val kind: Int
    val owner: Any?
    val data: Any?
    val view: Any?

    constructor(data: Any?, view: View?, owner: Any?, kind: Int) {
        this.kind = kind
        this.data = data
        this.view = view
        this.owner = owner
    }

    constructor(data: Any?, owner: Any?, kind: Int, view: Any?) {
        this.kind = kind
        this.data = data
        this.owner = owner
        this.view = view
    }

    /**
     * The clicked view v is not used; the popup anchor and the toggle button come from the stored
     * fields.
     */
    override fun onClick(v: View) {
        when (kind) {
            in 0..10 -> throw IllegalStateException("ActionClickListener kind $kind is in ActionClickListenerOtherKinds.kt")
            11 -> {
                val targetView = view as View
                val verse = data as VerseUIModel
                // Declared as the listener type here, but the owner must also be a
                // NotesCardFragment, because the popup is stored on it after it is shown.
                val notesCardFragment = owner as NoteActionListener
                // getLocationOnScreen fills the array as [x, y] in absolute screen pixels, and
                // showAtLocation below uses these as the base position.
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)
                val windowPoint = Point()
                windowPoint.x = location[0]
                windowPoint.y = location[1]

                val inflater = targetView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with no parent, so the popup's size comes only from the WRAP_CONTENT
                // values set below.
                val popUpView = inflater.inflate(R.layout.popup_note_settings, null)
                // Create the popup window
                val popupWindow = PopupWindow()

                // Set the content view for the popup window
                popupWindow.contentView = popUpView
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // A focusable popup takes key input such as Back while it is open.
                popupWindow.isFocusable = true
                popupWindow.elevation = 20f

                // Set the click listeners for the popup actions
                val layoutFavorite = popUpView.findViewById<LinearLayout>(R.id.action_favorite)
                val layoutLabel = popUpView.findViewById<LinearLayout>(R.id.action_label)
                val layoutDisplayVerse = popUpView.findViewById<LinearLayout>(R.id.action_display_verse)
                val layoutShare = popUpView.findViewById<LinearLayout>(R.id.action_share)

                // All four rows share the same fragment, verse and popup and differ only in the
                // index 0 to 3 that NoteMenuClickListener receives.
                layoutFavorite.setOnClickListener(NoteMenuClickListener(notesCardFragment, verse, popupWindow, 0))
                layoutLabel.setOnClickListener(NoteMenuClickListener(notesCardFragment, verse, popupWindow, 1))
                layoutDisplayVerse.setOnClickListener(NoteMenuClickListener(notesCardFragment, verse, popupWindow, 2))
                layoutShare.setOnClickListener(NoteMenuClickListener(notesCardFragment, verse, popupWindow, 3))

                // Converts 25dp to pixels with the system density. For example, at density 2.0 and
                // a view top of 300, the popup top is 350.
                val yOffset = windowPoint.y + (25 * Resources.getSystem().displayMetrics.density).toInt()
                // Show the popup 140dp to the left of and 25dp below the clicked view
                popupWindow.showAtLocation(popUpView, Gravity.NO_GRAVITY,
                    (windowPoint.x - (140 * Resources.getSystem().displayMetrics.density).toInt()), yOffset)
                (notesCardFragment as NotesCardFragment).popupWindow = popupWindow
            }
            else -> {
                val v = data as RecyclerView
                val constraintLayout = owner as ConstraintLayout
                val button = view as ImageView
                // Only VISIBLE counts as expanded, so INVISIBLE and GONE both lead to show().
                if (v.visibility == View.VISIBLE) {
                    v.hide()
                    // A collapsed list shows arrow_down and an expanded one shows arrow_up. The
                    // owner layout is used only for its context's resources.
                    button.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            constraintLayout.context.resources,
                            R.drawable.arrow_down,
                            null
                        )
                    )
                } else {
                    v.show()
                    button.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            constraintLayout.context.resources,
                            R.drawable.arrow_up,
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Typed entry point for the note popup, which sets kind to 11.
     */
    constructor(view: AppCompatImageView, data: VerseUIModel, owner: NoteActionListener) {
        this.kind = 11
        this.view = view
        this.data = data
        this.owner = owner
    }

}
