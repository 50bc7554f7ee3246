package app.listeners;

/**
 * The Bible version sheet as its version rows (row_select_bible_version) hold it: a tap on a row
 * saves that version through the sheet (SaveVersionSelection).
 */
public interface VersionListener {
}
