// Stands in for Firebase Performance's ConfigResolver (build/Remap.java points references at it).
package T7;

public abstract class a {
}
