/*
 * Click handler for one part of a text action row, holding the row's holder and the item bound at
 * creation. On click it reads the holder's listener at that moment, not at construction, and calls
 * the matching callback with the captured item.
 */
package textactions;

import android.view.View;

/**
 * Forwards a row click to the holder's listener; actionId selects share (0), copy (1), edit (2)
 * or URL (any other value).
 */
public final class TextActionClickListener implements View.OnClickListener {
  public final int actionId;
  public final TextActionViewHolder holder;
  public final TextAction textAction;

  public TextActionClickListener(
      TextActionViewHolder textActionViewHolder, TextAction textAction, int i) {
    this.actionId = i;
    this.holder = textActionViewHolder;
    this.textAction = textAction;
  }

  @Override
  public final void onClick(View view) {
    TextAction textAction = this.textAction;
    TextActionViewHolder textActionViewHolder = this.holder;
    // For example actionId 3, used for the text panel, falls to default and calls onUrlClick; any
    // unlisted id does the same.
    switch (actionId) {
      case 0:
        TextActionListener textActionListener = textActionViewHolder.listener;
        // A null listener makes the click do nothing; each branch repeats this check.
        if (textActionListener != null) {
          textActionListener.onShareClick(textAction);
        }
        break;
      case 1:
        TextActionListener textActionListener2 = textActionViewHolder.listener;
        if (textActionListener2 != null) {
          textActionListener2.onCopyClick(textAction);
        }
        break;
      case 2:
        TextActionListener textActionListener3 = textActionViewHolder.listener;
        if (textActionListener3 != null) {
          textActionListener3.onEditClick(textAction);
        }
        break;
      default:
        TextActionListener textActionListener4 = textActionViewHolder.listener;
        if (textActionListener4 != null) {
          textActionListener4.onUrlClick(textAction);
        }
        break;
    }
  }
}
