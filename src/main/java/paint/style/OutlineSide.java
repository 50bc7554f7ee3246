/*
 * Two outline sides, outer and inner; getEntries returns a list built once from values().
 */
package paint.style;

import kotlin.enums.EnumEntries;

import runtime.RuntimeChecks;

public enum OutlineSide {
   Outer,
   Inner;

   private static final EnumEntries $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
