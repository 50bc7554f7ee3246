package app.highlights

/**
 * The host of the note editor binding (activity_highlight_notes): the note screen, whose save,
 * delete and colour handlers the binding's clicks reach.
 */
interface NoteEditorListener
