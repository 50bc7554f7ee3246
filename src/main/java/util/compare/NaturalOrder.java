/*
 * Stateless comparator that orders Comparable values by their own compareTo; reversed returns the
 * shared ReverseNaturalOrder rather than a wrapper. Arguments that are not Comparable throw
 * ClassCastException.
 */
package util.compare;

import runtime.RuntimeChecks;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
   public static final NaturalOrder INSTANCE = new NaturalOrder();

   @Override
   public final int compare(Object first, Object second) {
      Comparable a = (Comparable) first;
      Comparable b = (Comparable) second;
      RuntimeChecks.checkParameter(a, "a");
      RuntimeChecks.checkParameter(b, "b");
      return a.compareTo(b);
   }

   @Override
   public final Comparator reversed() {
      return ReverseNaturalOrder.INSTANCE;
   }
}
