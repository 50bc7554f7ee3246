// Stands in for com.google.firebase.encoders.ValueEncoderContext (build/Remap.java points
// references at it; c is add(String), g add(boolean)).
package r7;

import java.io.IOException;

public interface g_2 {
    g_2 c(String value) throws IOException;

    g_2 g(boolean value) throws IOException;
}
