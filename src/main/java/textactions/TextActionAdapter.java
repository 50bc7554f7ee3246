/*
 * RecyclerView list adapter that binds TextAction items into rows and relays their clicks.
 * onCreateViewHolder inflates a row, hands down the adapter's theme flag and makes the adapter the
 * holder's listener; onBindViewHolder fills text, tints and click handlers for one item. A click
 * travels from TextActionClickListener to the holder's listener, which is this adapter, and then
 * to the adapter's own listener field, which the owner sets; list changes are diffed with
 * TextActionDefaults.DIFF_CALLBACK.
 */
package textactions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.databinding.CellTextActionBinding;

import app.ui.ThemeUtils;

import kotlin2.Intrinsics;

/** List adapter for text action rows; forwards row clicks to its listener. */
public final class TextActionAdapter
    extends ListAdapter
    implements TextActionListener {
  /**
   * Fixed for the adapter's life and copied into each holder it creates, where it chooses the
   * row's color.
   */
  public final boolean darkTheme;

  /**
   * Set by the owner; while it is null, every row click is dropped without effect.
   */
  public TextActionListener listener;

  public TextActionAdapter(boolean z) {
    super(TextActionDefaults.DIFF_CALLBACK);
    this.darkTheme = z;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    TextActionViewHolder textActionViewHolder = (TextActionViewHolder) viewHolder;
    Intrinsics.checkParameter(textActionViewHolder, "holder");
    TextAction textAction = (TextAction) getItem(i);
    // A null item skips the whole bind, so the row keeps whatever it showed before.
    if (textAction != null) {
      // Color resource depends on the holder's theme flag.
      int colorRes;
      if (textActionViewHolder.darkTheme) {
        colorRes = 2131100023;
      } else {
        colorRes = 2131100024;
      }
      CellTextActionBinding binding = textActionViewHolder.binding;
      // The same color goes to both texts and, through setImageTint, to all three buttons.
      binding.tvTitle.setTextColor(
          ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
      binding.tvUrl.setTextColor(
          ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
      binding.tvTitle.setText(textAction.searchTerm);
      binding.tvUrl.setText(textAction.searchTermUrl);
      ImageView btnShare = binding.btnShare;
      Intrinsics.checkExpressionValue(btnShare, "btnShare");
      ThemeUtils.setImageTint(
          btnShare, ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
      ImageView btnCopy = binding.btnCopy;
      Intrinsics.checkExpressionValue(btnCopy, "btnCopy");
      ThemeUtils.setImageTint(
          btnCopy, ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
      ImageView btnEdit = binding.btnEdit;
      Intrinsics.checkExpressionValue(btnEdit, "btnEdit");
      ThemeUtils.setImageTint(
          btnEdit, ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
      // Handlers are replaced on every bind because each one captures this item; a recycled holder
      // would otherwise report the item it showed earlier. Ids 0 to 3 select share, copy, edit and
      // URL, so tapping the text panel reports a URL click.
      binding.btnShare.setOnClickListener(
          new TextActionClickListener(textActionViewHolder, textAction, 0));
      binding.btnCopy.setOnClickListener(
          new TextActionClickListener(textActionViewHolder, textAction, 1));
      binding.btnEdit.setOnClickListener(
          new TextActionClickListener(textActionViewHolder, textAction, 2));
      binding.textPanel.setOnClickListener(
          new TextActionClickListener(textActionViewHolder, textAction, 3));
    }
  }

  @Override
  public final void onCopyClick(TextAction textAction) {
    Intrinsics.checkParameter(textAction, "textAction");
    TextActionListener textActionListener = this.listener;
    // All four callbacks use this same null-guarded relay to the owner's listener.
    if (textActionListener != null) {
      textActionListener.onCopyClick(textAction);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkParameter(viewGroup, "parent");
    CellTextActionBinding inflate =
        CellTextActionBinding.inflate(
            LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkExpressionValue(inflate, "inflate(...)");
    TextActionViewHolder textActionViewHolder =
        new TextActionViewHolder(inflate, this.darkTheme);
    // Routing holder clicks through the adapter lets the owner set or swap one listener later
    // without touching holders that already exist.
    textActionViewHolder.listener = this;
    return textActionViewHolder;
  }

  @Override
  public final void onEditClick(TextAction textAction) {
    Intrinsics.checkParameter(textAction, "textAction");
    TextActionListener textActionListener = this.listener;
    if (textActionListener != null) {
      textActionListener.onEditClick(textAction);
    }
  }

  @Override
  public final void onShareClick(TextAction textAction) {
    Intrinsics.checkParameter(textAction, "textAction");
    TextActionListener textActionListener = this.listener;
    if (textActionListener != null) {
      textActionListener.onShareClick(textAction);
    }
  }

  @Override
  public final void onUrlClick(TextAction textAction) {
    Intrinsics.checkParameter(textAction, "textAction");
    TextActionListener textActionListener = this.listener;
    if (textActionListener != null) {
      textActionListener.onUrlClick(textAction);
    }
  }
}
