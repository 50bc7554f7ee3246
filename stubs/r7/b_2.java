// Stands in for com.google.firebase.encoders.EncodingException (build/Remap.java points references at it).
package r7;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
