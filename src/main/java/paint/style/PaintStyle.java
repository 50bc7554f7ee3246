/*
 * Three paint modes: fill, stroke, or both; getEntries returns a list built once from values().
 */
package paint.style;

import kotlin.enums.EnumEntries;

import runtime.RuntimeChecks;

public enum PaintStyle {
   Fill,
   Stroke,
   FillStroke;

   private static final EnumEntries $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
