/*
 * Builds lookup tables once, at class load, each indexed by an enum's ordinal, that give each
 * listed constant a small case number starting at 1. A constant absent at run time raises
 * NoSuchFieldError, which is caught, so its slot stays 0; constants never listed, such as
 * FillType.Solid, also stay 0.
 */
package paint.style;

public abstract class EnumMappings {
   public static final int[] $SwitchMap$paint$style$FillType;
   public static final int[] $SwitchMap$paint$style$GuideType;
   public static final int[] $SwitchMap$paint$style$StrokeCap;

   static {
      int[] fillTypes = new int[FillType.values().length];

      try {
         fillTypes[FillType.GradientLinear.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         fillTypes[FillType.GradientRadial.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         fillTypes[FillType.GradientSweep.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$paint$style$FillType = fillTypes;
      // All five GuideType constants are numbered in declaration order, from Custom as 1 through
      // Quarter as 5.
      int[] guideTypes = new int[GuideType.values().length];

      try {
         guideTypes[GuideType.Custom.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         guideTypes[GuideType.Rectangular.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         guideTypes[GuideType.Circular.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         guideTypes[GuideType.Third.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         guideTypes[GuideType.Quarter.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$paint$style$GuideType = guideTypes;
      // StrokeCap numbers do not follow declaration order: Square has ordinal 0 but case 2, Butt
      // at ordinal 1 gets case 1, and Round keeps 3.
      int[] strokeCaps = new int[StrokeCap.values().length];

      try {
         strokeCaps[StrokeCap.Butt.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         strokeCaps[StrokeCap.Square.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         strokeCaps[StrokeCap.Round.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$paint$style$StrokeCap = strokeCaps;
      int[] outlineSides = new int[OutlineSide.values().length];

      try {
         outlineSides[OutlineSide.Outer.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         outlineSides[OutlineSide.Inner.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
