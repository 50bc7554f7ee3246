// Stands in for kotlin.time.Duration, boxed where it may be null (build/Remap.java points references at it).
package rd;

public abstract class a {
}
