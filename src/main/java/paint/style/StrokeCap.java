/*
 * Three stroke cap shapes; getEntries returns a list built once from values(), with Square first.
 */
package paint.style;

import kotlin.enums.EnumEntries;

import runtime.RuntimeChecks;

public enum StrokeCap {
   Square,
   Butt,
   Round;

   private static final EnumEntries $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
