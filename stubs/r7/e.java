// Stands in for com.google.firebase.encoders.ObjectEncoderContext (build/Remap.java points
// references at it; a, b, d, e and f are its add(FieldDescriptor, value) overloads).
package r7;

import java.io.IOException;

public interface e {
    e a(c_2 field, Object value) throws IOException;

    e b(c_2 field, boolean value) throws IOException;

    e d(c_2 field, double value) throws IOException;

    e e(c_2 field, long value) throws IOException;

    e f(c_2 field, int value) throws IOException;
}
