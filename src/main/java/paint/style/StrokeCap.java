package paint.style;

import entries.EnumEntryList;

import runtime.RuntimeChecks;

/**
 * EnumMappings numbers Butt 1, Square 2 and Round 3, which differs from declaration order.
 */
public enum StrokeCap {
   Square,
   Butt,
   Round;

   private static final EnumEntryList $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
