/*
 * Immutable content for one smartspace card: an icon, a non-empty list of Line rows, an optional
 * click listener and a single-line flag. The primary constructor derives the title, subtitle and
 * their ellipsize modes from the lines, and the other constructors only adapt their arguments to
 * it. equals, hashCode and toString use only the four source values, because the derived fields
 * follow from them.
 */
package app.smartspace.callbacks;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CardData {
   public final Bitmap icon;
   /**
    * List of Line objects; it must not be empty.
    */
   public final List lines;
   public final TextUtils.TruncateAt titleEllipsize;
   public final CharSequence title;
   public final boolean forceSingleLine;
   public final View.OnClickListener onClickListener;
   public final String subtitle;
   /**
    * True only when there are at least two lines and single-line mode is not forced.
    */
   public final boolean multiLine;
   public final TextUtils.TruncateAt subtitleEllipsize;

   public CardData(Bitmap icon, String title, TextUtils.TruncateAt titleEllipsize, String subtitle, TextUtils.TruncateAt subtitleEllipsize, PendingIntent intent) {
      // Builds a title line and a subtitle line; a null intent leaves the card without a click
      // listener.
      this(icon, Ub.f_2.Z0(new Line[]{new Line(title, titleEllipsize), new Line(subtitle, subtitleEllipsize)}), intent, false);
   }

   // Bits of defaults select which arguments fall back to their default values.
   public CardData(Bitmap icon, String title, TextUtils.TruncateAt titleEllipsize, String subtitle, TextUtils.TruncateAt subtitleEllipsize, PendingIntent intent, int defaults) {
      // Bit 4 sets the title ellipsize to END, bit 16 sets the subtitle ellipsize to END and bit
      // 32 drops the intent. For example, defaults 36 gives an END title ellipsize and no click
      // listener.
      this(icon, title, (defaults & 4) != 0 ? TextUtils.TruncateAt.END : titleEllipsize, subtitle,
              (defaults & 16) != 0 ? TextUtils.TruncateAt.END : subtitleEllipsize, (defaults & 32) != 0 ? null : intent);
   }

   public CardData(Bitmap icon, ArrayList lines, NotificationClickListener listener) {
      this(icon, lines, listener, false);
   }

   public CardData(Bitmap icon, List lines, PendingIntent intent, boolean forceSingleLine) {
      // A non-null PendingIntent is wrapped in an ActionClickListener of kind 0, which launches it
      // on click.
      this(icon, lines, intent != null ? new ActionClickListener(intent, 0) : null, forceSingleLine);
   }

   public CardData(Bitmap icon, List lines, boolean forceSingleLine, int defaults) {
      // Bit 1 drops the icon and bit 4 turns single-line mode off; this path never sets a click
      // listener.
      this((defaults & 1) != 0 ? null : icon, lines, (View.OnClickListener)null, (defaults & 4) != 0 ? false : forceSingleLine);
   }

   public CardData(Bitmap icon, List lines, View.OnClickListener onClickListener, boolean forceSingleLine) {
      this.icon = icon;
      this.lines = lines;
      this.onClickListener = onClickListener;
      this.forceSingleLine = forceSingleLine;
      boolean multiLine;
      if (!this.forceSingleLine && lines.size() >= 2) {
         multiLine = true;
      } else {
         multiLine = false;
      }

      this.multiLine = multiLine;
      // Zero lines throw IllegalStateException; multiLine is already computed, so a null list
      // throws NullPointerException first.
      if (lines.isEmpty()) {
         throw new IllegalStateException("Can't create card with zero lines".toString());
      } else {
         TextUtils.TruncateAt ellipsize;
         // Single-line mode joins all line texts with " – " into the title and leaves the subtitle
         // null. ["A", "B"] gives "A – B" with END ellipsize; a single line keeps its own
         // ellipsize.
         if (forceSingleLine) {
            List allLines = this.lines;
            Iterable lineIterable = (Iterable)allLines;
            Collection texts = new ArrayList(Rb.m_2.V1(lineIterable, 10));
            Iterator iterator = lineIterable.iterator();

            while(iterator.hasNext()) {
               texts.add(((Line)iterator.next()).text);
            }

            String joined = TextUtils.join(" – ", (Iterable)((List)texts));
            Ub.f_2.y(joined);
            this.title = joined;
            if (this.lines.size() == 1) {
               ellipsize = ((Line)Rb.q_2.m3(allLines)).ellipsize;
            } else {
               ellipsize = TextUtils.TruncateAt.END;
            }

            this.titleEllipsize = ellipsize;
            this.subtitle = (String)null;
            this.subtitleEllipsize = (TextUtils.TruncateAt)null;
         } else {
            // The first line becomes the title and the remaining texts are joined as the subtitle.
            // ["A", "B", "C"] gives title A, subtitle "B – C" and END ellipsize; with exactly two
            // lines the subtitle keeps line two's ellipsize.
            this.title = ((Line)Rb.q_2.m3(lines)).text;
            this.titleEllipsize = ((Line)Rb.q_2.m3(lines)).ellipsize;
            Iterable subtitleLines = (Iterable)lines.subList(1, lines.size());
            Collection texts = new ArrayList(Rb.m_2.V1(subtitleLines, 10));
            Iterator iterator = subtitleLines.iterator();

            while(iterator.hasNext()) {
               texts.add(((Line)iterator.next()).text);
            }

            Iterable textIterable = (Iterable)texts;
            String joined = TextUtils.join(" – ", textIterable);
            Ub.f_2.y(joined);
            this.subtitle = joined;
            if (this.lines.size() == 2) {
               ellipsize = ((Line)this.lines.get(1)).ellipsize;
            } else {
               ellipsize = TextUtils.TruncateAt.END;
            }

            this.subtitleEllipsize = ellipsize;
         }

      }
   }

   public final Bitmap getIcon() {
      return this.icon;
   }

   public final View.OnClickListener getOnClickListener() {
      return this.onClickListener;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final TextUtils.TruncateAt getSubtitleEllipsize() {
      return this.subtitleEllipsize;
   }

   public final CharSequence getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof CardData)) {
            return false;
         }

         CardData data = (CardData)other;
         if (!Ub.f_2.e(this.icon, data.icon)) {
            return false;
         }

         if (!Ub.f_2.e(this.lines, data.lines)) {
            return false;
         }

         if (!Ub.f_2.e(this.onClickListener, data.onClickListener)) {
            return false;
         }

         result = this.forceSingleLine == data.forceSingleLine;
      }

      return result;
   }

   public final TextUtils.TruncateAt getTitleEllipsize() {
      return this.titleEllipsize;
   }

   public final boolean isMultiLine() {
      return this.multiLine;
   }

   @Override
   public int hashCode() {
      Bitmap icon = this.icon;
      int listenerHash = 0;
      int iconHash;
      if (icon == null) {
         iconHash = 0;
      } else {
         iconHash = icon.hashCode();
      }

      int linesHash = A7.L_2.d(this.lines, iconHash * 31, 31);
      View.OnClickListener listener = this.onClickListener;
      if (listener != null) {
         listenerHash = listener.hashCode();
      }

      // Combines the icon, lines and listener hashes with factor 31, then adds the hash of
      // forceSingleLine.
      return Boolean.hashCode(this.forceSingleLine) + (linesHash + listenerHash) * 31;
   }

   @Override
   public String toString() {
      Bitmap icon = this.icon;
      List lines = this.lines;
      View.OnClickListener listener = this.onClickListener;
      boolean forceSingleLine = this.forceSingleLine;
      StringBuilder builder = new StringBuilder();
      builder.append("CardData(icon=");
      builder.append(icon);
      builder.append(", lines=");
      builder.append(lines);
      builder.append(", onClickListener=");
      builder.append(listener);
      builder.append(", forceSingleLine=");
      builder.append(forceSingleLine);
      builder.append(")");
      return builder.toString();
   }
}
