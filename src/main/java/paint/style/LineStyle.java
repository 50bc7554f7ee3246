package paint.style;

import entries.EnumEntryList;

import runtime.RuntimeChecks;

public enum LineStyle {
   Solid,
   Dash;

   /**
    * Built once from values(), in declaration order Solid then Dash.
    */
   private static final EnumEntryList $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
