// Stands in for com.google.firebase.encoders.ObjectEncoderContext (build/Remap.java points
// references at it; a, b, d, e and f are its add(FieldDescriptor, value) overloads).
package r7;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;

public interface e {
    e a(FieldDescriptor field, Object value) throws IOException;

    e b(FieldDescriptor field, boolean value) throws IOException;

    e d(FieldDescriptor field, double value) throws IOException;

    e e(FieldDescriptor field, long value) throws IOException;

    e f(FieldDescriptor field, int value) throws IOException;
}
