package paint.style;

import entries.EnumEntryList;

import runtime.RuntimeChecks;

public enum PaintStyle {
   Fill,
   Stroke,
   FillStroke;

   /**
    * Built once from values(), so getEntries returns the same list on each call.
    */
   private static final EnumEntryList $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
