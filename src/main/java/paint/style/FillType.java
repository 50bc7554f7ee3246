/*
 * Four fill kinds, one solid and three gradients; getEntries returns an entries list built once
 * from values().
 */
package paint.style;

import kotlin.enums.EnumEntries;

import runtime.RuntimeChecks;

public enum FillType {
   Solid,
   GradientLinear,
   GradientRadial,
   GradientSweep;

   private static final EnumEntries $ENTRIES = RuntimeChecks.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
