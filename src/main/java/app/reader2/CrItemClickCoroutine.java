package app.reader2;

/**
 * The colour sheet's listener (ColorSelectionSheet.bottomSheetListener): the reader that opened
 * the sheet, which refreshes the verse's highlight when a colour is saved (SheetEventHandler).
 */
public interface CrItemClickCoroutine {
}
