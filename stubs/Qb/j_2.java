// Stands in for kotlin.NoWhenBranchMatchedException (build/Remap.java points references at it).
package Qb;

public class j_2 extends kotlin.NoWhenBranchMatchedException {
}
