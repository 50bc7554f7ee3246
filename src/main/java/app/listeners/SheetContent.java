package app.listeners;

/**
 * The verse action sheet as the colour selection binding (layout_highlight_colors) holds it: its
 * colour, share and explain taps are handed to that sheet.
 */
public interface SheetContent {
}
