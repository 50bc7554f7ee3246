/*
 * Two line styles, solid and dashed; getEntries returns a list built once from values().
 */
package paint.style;

import kotlin.enums.EnumEntries;

import runtime.RuntimeChecks;

public enum LineStyle {
   Solid,
   Dash;

   private static final EnumEntries $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
