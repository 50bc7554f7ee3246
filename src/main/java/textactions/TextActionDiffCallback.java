/*
 * Tells DiffUtil how to match TextAction items between an old and a new list.
 */
package textactions;

import androidx.recyclerview.widget.DiffUtil;

import kotlin2.Intrinsics;

/** DiffUtil callback for TextAction lists. */
public final class TextActionDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public final boolean areContentsTheSame(Object obj, Object obj2) {
    TextAction textAction = (TextAction) obj;
    TextAction textAction2 = (TextAction) obj2;
    Intrinsics.checkParameter(textAction, "oldItem");
    Intrinsics.checkParameter(textAction2, "newItem");
    // Contents match only when both term and URL are equal under TextAction.equals.
    return Intrinsics.isEqual(textAction, textAction2);
  }

  @Override
  public final boolean areItemsTheSame(Object obj, Object obj2) {
    TextAction textAction = (TextAction) obj;
    TextAction textAction2 = (TextAction) obj2;
    Intrinsics.checkParameter(textAction, "oldItem");
    Intrinsics.checkParameter(textAction2, "newItem");
    // Identity is the search term alone, so an item whose URL changes is treated as the same row
    // with new contents and rebound in place, not removed and inserted.
    return Intrinsics.isEqual(textAction.searchTerm, textAction2.searchTerm);
  }
}
