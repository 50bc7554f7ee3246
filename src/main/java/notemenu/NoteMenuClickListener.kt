package notemenu

import android.view.View
import android.widget.PopupWindow
import app.ui.model.VerseUIModel
import notes.NoteCardCallback

/**
 * A row of a note card's menu (popup_note_settings, opened by ActionClickListener kind 11): it
 * closes the menu, then hands the card's verse on by index: 0 the first row (action_favorite),
 * which deletes the card, 1 edit the note (action_label), 2 show the verse in the reader
 * (action_display_verse), 3 share it (action_share). These are the card callbacks other than
 * the card's own tap.
 */
class NoteMenuClickListener(
    private val listener: NoteCardCallback,
    private val verse: VerseUIModel,
    private val popupWindow: PopupWindow,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        when (index) {
            0 -> listener.onCardDeleted(verse)
            1 -> listener.onCardEdit(verse)
            2 -> listener.openReaderFragment(verse)
            3 -> listener.onCardShare(verse)
        }
    }
}
