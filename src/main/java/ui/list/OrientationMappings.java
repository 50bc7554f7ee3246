/*
 * Holds a table indexed by Orientation ordinal that gives case numbers 1 to 3 to Horizontal,
 * Vertical and PortraitHorizontal; a constant missing at run time is skipped and its slot stays 0.
 */
package ui.list;

import orientation.Orientation;

public abstract class OrientationMappings {
   public static final int[] $SwitchMap$orientation$Orientation;

   static {
      int[] orientations = new int[Orientation.values().length];

      try {
         orientations[Orientation.Horizontal.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         orientations[Orientation.Vertical.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         orientations[Orientation.PortraitHorizontal.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$orientation$Orientation = orientations;
   }
}
