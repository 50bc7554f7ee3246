package paint.style;

import entries.EnumEntryList;

import runtime.RuntimeChecks;

/**
 * EnumMappings numbers these 1 to 5 in declaration order.
 */
public enum GuideType {
   Custom,
   Rectangular,
   Circular,
   Third,
   Quarter;

   private static final EnumEntryList $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
