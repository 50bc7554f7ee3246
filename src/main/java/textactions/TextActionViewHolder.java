package textactions;

import app.base.SpringViewHolder;

import com.android.launcher3.databinding.CellTextActionBinding;

import kotlin2.Intrinsics;

/** Holds the binding of one text action row and the listener for its clicks. */
public final class TextActionViewHolder extends SpringViewHolder {
  public final CellTextActionBinding binding;

  /**
   * Fixed at creation. The adapter reads it on each bind to choose the text and tint color.
   */
  public final boolean darkTheme;

  /**
   * Assigned by the adapter right after construction. Clicks are ignored while it is null.
   */
  public TextActionListener listener;

  public TextActionViewHolder(CellTextActionBinding cellTextActionBinding, boolean z) {
    super(cellTextActionBinding.getRoot());
    Intrinsics.checkExpressionValue(cellTextActionBinding.getRoot(), "getRoot(...)");
    this.binding = cellTextActionBinding;
    this.darkTheme = z;
  }
}
