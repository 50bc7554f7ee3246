// Stands in for kotlin.NoWhenBranchMatchedException (build/Remap.java points references at it).
package runtime;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
