// Stands in for com.google.firebase.encoders.ValueEncoder (build/Remap.java points references at
// it; a is encode).
package r7;

import java.io.IOException;

public interface f_2 {
    void a(Object value, Object context) throws IOException;
}
