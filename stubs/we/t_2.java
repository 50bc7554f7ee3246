// Stands in for retrofit2.HttpException (build/Remap.java points references at it).
package we;

public class t_2 extends RuntimeException {
}
