/*
 * Turns an optional label into display text according to list orientation, using the context to
 * format string resources. The list and text views passed to the constructor are not kept.
 */
package ui.list;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import errors.UnmatchedBranchException;

import orientation.Orientation;

import runtime.RuntimeChecks;

import strings.StringTrimmer;

public final class LabelFormatter {
   public final Context context;

   public LabelFormatter(Context context, RecyclerView list, TextView firstLabel, TextView secondLabel) {
      this.context = context;
   }

   public final String format(String label, boolean isPrimary, Orientation orientation) {
      switch (orientation) {
         // Horizontal passes a non-null label through unchanged; a null label, like every Vertical
         // call, ends as an empty string.
         case Horizontal:
            if (label == null) {
               break;
            }

            return label;
         case Vertical:
            break;
         case PortraitHorizontal: {
            Context context = this.context;
            // A null or blank label gives an empty string; otherwise isPrimary picks which of two
            // string resources wraps the label as a format argument.
            if (label != null && !StringTrimmer.isBlank(label) && isPrimary) {
               label = context.getString(2132018540, label);
            } else if (label != null && !StringTrimmer.isBlank(label) && !isPrimary) {
               label = context.getString(2132018541, label);
            } else {
               label = "";
            }

            RuntimeChecks.checkValue(label);
            return label;
         }
         default:
            throw new UnmatchedBranchException();
      }

      label = "";
      return label;
   }
}
