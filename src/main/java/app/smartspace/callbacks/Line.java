/*
 * Holds the text and ellipsize mode of one card row, as a value type whose equality and hash use
 * both fields. The constructors without an ellipsize argument default to TruncateAt.END. The
 * Context overload resolves the text from a string resource. The text must be non-null, while the
 * ellipsize may be null.
 */
package app.smartspace.callbacks;

import android.content.Context;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Line {
   public final TextUtils.TruncateAt ellipsize;
   public final CharSequence text;

   public Line(Context context, int resId) {
      this((CharSequence)context.getString(resId));
   }

   public Line(CharSequence text) {
      this(text, TextUtils.TruncateAt.END);
   }

   public Line(CharSequence text, TextUtils.TruncateAt ellipsize) {
      // A null text throws at construction, so hashCode can call text.hashCode safely.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.ellipsize = ellipsize;
   }

   public Line(String text) {
      this((CharSequence)text);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference skips the field checks and counts as equal.
      if (this != other) {
         if (!(other instanceof Line)) {
            return false;
         }

         Line line = (Line)other;
         if (!Intrinsics.areEqual(this.text, line.text)) {
            return false;
         }

         if (this.ellipsize != line.ellipsize) {
            return false;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // The text hash times 31 plus the ellipsize hash; a null ellipsize adds 0.
      int textHash = this.text.hashCode() * 31;
      TextUtils.TruncateAt ellipsize = this.ellipsize;
      int ellipsizeHash;
      if (ellipsize == null) {
         ellipsizeHash = 0;
      } else {
         ellipsizeHash = ellipsize.hashCode();
      }

      return textHash + ellipsizeHash;
   }

   @Override
   public final String toString() {
      CharSequence text = this.text;
      TextUtils.TruncateAt ellipsize = this.ellipsize;
      StringBuilder builder = new StringBuilder();
      builder.append("Line(text=");
      builder.append(text);
      builder.append(", ellipsize=");
      builder.append(ellipsize);
      builder.append(")");
      return builder.toString();
   }
}
