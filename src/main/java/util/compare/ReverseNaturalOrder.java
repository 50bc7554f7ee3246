/*
 * Comparator that swaps the arguments to compareTo, so larger values sort first; reversed returns
 * NaturalOrder.INSTANCE, which makes the two singletons each other's reverse.
 */
package util.compare;

import runtime.RuntimeChecks;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {
   public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

   @Override
   public final int compare(Object first, Object second) {
      Comparable a = (Comparable) first;
      Comparable b = (Comparable) second;
      RuntimeChecks.checkParameter(a, "a");
      RuntimeChecks.checkParameter(b, "b");
      return b.compareTo(a);
   }

   @Override
   public final Comparator reversed() {
      return NaturalOrder.INSTANCE;
   }
}
