/*
 * Five guide layouts; getEntries returns an entries list built once from values() at class load.
 */
package paint.style;

import kotlin.enums.EnumEntries;

import runtime.RuntimeChecks;

public enum GuideType {
   Custom,
   Rectangular,
   Circular,
   Third,
   Quarter;

   private static final EnumEntries $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
