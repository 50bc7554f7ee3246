package paint.style;

import entries.EnumEntryList;

import runtime.RuntimeChecks;

public enum OutlineSide {
   Outer,
   Inner;

   /**
    * Built once from values(), so getEntries always returns the same list.
    */
   private static final EnumEntryList $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
