package paint.style;

import entries.EnumEntryList;

import runtime.RuntimeChecks;

/**
 * EnumMappings gives Solid no case number, so its switch slot stays 0.
 */
public enum FillType {
   Solid,
   GradientLinear,
   GradientRadial,
   GradientSweep;

   private static final EnumEntryList $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
