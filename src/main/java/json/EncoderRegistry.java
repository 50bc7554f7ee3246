/*
 * Collects the encoders that JSON output looks up by exact class: object encoders in one map,
 * value encoders in another, plus a throwing fallback and a null-handling flag. These fields match
 * what a JsonValueWriter takes in its constructor. String, Boolean and Date start out as value
 * encoders.
 */
package json;

import java.util.Date;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;

public final class EncoderRegistry implements s7.a {
    public static final ThrowingEncoder throwingEncoder = new ThrowingEncoder();
    public static final ValueEncoder stringEncoder = new ValueEncoder(0);
    public static final ValueEncoder booleanEncoder = new ValueEncoder(1);
    public static final t7.c_2 dateEncoder = new t7.c_2();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final ThrowingEncoder fallbackEncoder = EncoderRegistry.throwingEncoder;
    public boolean ignoreNulls = false;

    public EncoderRegistry() {
        // Each put is paired with a remove from the other map, so a class sits in at most one map;
        // a() keeps the same rule in the other direction.
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    // Registers an object encoder for the given type, replacing any value encoder for it
    public final s7.a a(Class cls, ObjectEncoder encoder) {
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }
}
