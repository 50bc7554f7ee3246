// Stands in for com.google.firebase.encoders.config.EncoderConfig (build/Remap.java points
// references at it; a is registerEncoder(Class, ObjectEncoder)).
package s7;

import com.google.firebase.encoders.ObjectEncoder;

public interface a {
    a a(Class type, ObjectEncoder encoder);
}
