package textactions;

/** Receives clicks on the parts of a text action row. */
public interface TextActionListener {
  /**
   * Each callback receives the TextAction bound to the clicked row.
   */
  void onCopyClick(TextAction textAction);

  void onEditClick(TextAction textAction);

  void onShareClick(TextAction textAction);

  /**
   * Fires for clicks on the text panel rather than on a button.
   */
  void onUrlClick(TextAction textAction);
}
