package notes

import app.ui.model.VerseUIModel

/** What a highlight/note card of the notes list reports: read, open, edit, share or delete its verse. */
interface NoteCardCallback {
    fun openReaderFragment(model: VerseUIModel)

    fun onCardClicked(model: VerseUIModel)

    fun onCardEdit(model: VerseUIModel)

    fun onCardShare(model: VerseUIModel)

    fun onCardDeleted(model: VerseUIModel)
}
