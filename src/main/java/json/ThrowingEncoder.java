/*
 * Fallback encoder that always throws EncodingException naming the value's canonical class, after
 * first casting output to r7.e.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoder implements ObjectEncoder {
    @Override // ObjectEncoder
    public final void encode(Object value, Object output) {
        r7.e context = (r7.e) output;
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
