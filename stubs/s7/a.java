// Stands in for com.google.firebase.encoders.config.EncoderConfig (build/Remap.java points
// references at it; a is registerEncoder(Class, ObjectEncoder)).
package s7;

public interface a {
    a a(Class type, r7.d_2 encoder);
}
