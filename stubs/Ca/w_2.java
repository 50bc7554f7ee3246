// Stands in for com.squareup.moshi.JsonDataException (build/Remap.java points references at it).
package Ca;

public class w_2 extends RuntimeException {
}
