/*
 * Item decoration that sets each item's left and bottom spacing from its adapter position.
 */
package ui.list;

import runtime.RuntimeChecks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   public final int firstGap;
   public final int gap;
   public final int edgeSpacing;

   public SpacingDecoration(int firstGap, int gap, int edgeSpacing) {
      this.firstGap = firstGap;
      this.gap = gap;
      this.edgeSpacing = edgeSpacing;
   }

   @Override
   public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State s) {
      RuntimeChecks.checkParameter(rect, "rect");
      RuntimeChecks.checkParameter(view, "view");
      RuntimeChecks.checkParameter(parent, "parent");
      RuntimeChecks.checkParameter(s, "s");
      int position = parent.getChildAdapterPosition(view);
      int left;
      // Position 0 gets edgeSpacing, position 1 gets edgeSpacing plus the integer mean of firstGap
      // and gap, and any other position, including -1 for a view not found, gets gap; e.g.
      // firstGap 10, gap 6 and edgeSpacing 16 give 16, 24, 6.
      if (position != 0) {
         if (position != 1) {
            left = gap;
         } else {
            left = firstGap;
            int spacing = gap;
            left = edgeSpacing + (left + spacing) / 2;
         }
      } else {
         left = edgeSpacing;
      }

      rect.left = left;
      // Bottom is always gap, and top and right are never set here.
      rect.bottom = gap;
   }
}
