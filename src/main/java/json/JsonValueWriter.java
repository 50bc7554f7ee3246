/*
 * Streams Java values as JSON through an android.util.JsonWriter wrapped around the given Writer.
 * encodeValue picks a form from the runtime type and recurses into nested values, while
 * encodeField writes a property name and its value. Registered encoders call back into this
 * object: object encoders through the named-field methods a, b, d, e and f, and value encoders
 * through the bare-value methods c and g. When ignoreNulls is set, null fields are dropped
 * entirely.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import r7.g_2;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.NumberedEnum;

public final class JsonValueWriter implements r7.e, g_2 {
    public final boolean open;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    /**
     * The encoder maps are kept by reference, not copied, so entries added to them later are seen
     * by this writer.
     */
    public JsonValueWriter(Writer jsonWriter, HashMap objectEncoders, HashMap valueEncoders, ThrowingEncoder throwingEncoder, boolean ignoreNulls) {
        open = true;
        writer = new JsonWriter(jsonWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        fallbackEncoder = throwingEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override // r7.e
    public final r7.e a(FieldDescriptor field, Object obj) throws IOException {
        encodeField(obj, field.getName());
        return this;
    }

    /**
     * Writes the field name, then the value, and runs checkOpen before each write.
     */
    @Override // r7.e
    public final r7.e b(FieldDescriptor field, boolean value) throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Writes a bare value with no name, as value encoders do, so it is valid only where JsonWriter
     * expects a value, such as an array element or after a name.
     */
    @Override // r7.g_2
    public final g_2 c(String str) throws IOException {
        checkOpen();
        writer.value(str);
        return this;
    }

    /**
     * JsonWriter rejects NaN and infinite doubles with IllegalArgumentException unless it is
     * lenient, and lenient is not set here.
     */
    @Override // r7.e
    public final r7.e d(FieldDescriptor field, double value) throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // r7.e
    public final r7.e e(FieldDescriptor field, long value) throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // r7.e
    public final r7.e f(FieldDescriptor field, int value) throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // r7.g_2
    public final g_2 g(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * Tests the type in a fixed order: null, Number, array, Collection, Map, object encoder, value
     * encoder, enum, fallback. Because Number, arrays, collections and maps are tested before the
     * encoder maps, registering an encoder for Integer or ArrayList has no effect.
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        com.google.firebase.encoders.ValueEncoder valueEncoder;
        ObjectEncoder objectEncoder;
        JsonWriter jsonWriter = writer;
        // Null is always written as JSON null here; ignoreNulls applies only in encodeField, so
        // null array and collection elements are kept.
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else {
            int i = 0;
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; the bytes {1, 2,
                    // 3} become "AQID".
                    byte[] bytes = (byte[]) obj;
                    checkOpen();
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                } else {
                    jsonWriter.beginArray();
                    // Primitive arrays are written element by element. Number[] and other object
                    // arrays recurse through encodeValue, so an int[][] becomes nested JSON
                    // arrays.
                    if (obj instanceof int[]) {
                        for (int intValue : (int[]) obj) {
                            jsonWriter.value(intValue);
                        }
                    } else if (obj instanceof long[]) {
                        for (long longValue : (long[]) obj) {
                            checkOpen();
                            jsonWriter.value(longValue);
                        }
                    } else if (obj instanceof double[]) {
                        double[] doubles = (double[]) obj;
                        int length = doubles.length;
                        while (i < length) {
                            jsonWriter.value(doubles[i]);
                            i++;
                        }
                    } else if (obj instanceof boolean[]) {
                        boolean[] booleans = (boolean[]) obj;
                        int length2 = booleans.length;
                        while (i < length2) {
                            jsonWriter.value(booleans[i]);
                            i++;
                        }
                    } else if (obj instanceof Number[]) {
                        Number[] numbers = (Number[]) obj;
                        int length3 = numbers.length;
                        while (i < length3) {
                            encodeValue(numbers[i]);
                            i++;
                        }
                    } else {
                        Object[] objects = (Object[]) obj;
                        int length4 = objects.length;
                        while (i < length4) {
                            encodeValue(objects[i]);
                            i++;
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                jsonWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    encodeValue(it.next());
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                // Entries follow the map's own iteration order. Keys must be Strings; a
                // ClassCastException here is rethrown as EncodingException naming the key and its type.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        String str = (String) key;
                        encodeField(entry.getValue(), str);
                    } catch (ClassCastException e) {
                        throw new EncodingException("Only String keys are currently supported in maps, got " + key + " of type " + key.getClass() + " instead.", e);
                    }
                }
                jsonWriter.endObject();
            } else {
                // The lookup uses the exact class, so a subclass of a registered type does not
                // find its parent's encoder. The object encoder writes fields inside a JSON object
                // that this method opens and closes.
                objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                } else {
                    valueEncoder = (com.google.firebase.encoders.ValueEncoder) valueEncoders.get(obj.getClass());
                    if (valueEncoder != null) {
                        // A value encoder writes one bare value with no surrounding object.
                        valueEncoder.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        // An enum implementing NumberedEnum is written as its number; any other enum is
                        // written as its constant name.
                        if (obj instanceof NumberedEnum) {
                            int number = ((NumberedEnum) obj).getNumber();
                            checkOpen();
                            jsonWriter.value(number);
                        } else {
                            String name = ((Enum) obj).name();
                            checkOpen();
                            jsonWriter.value(name);
                        }
                    } else {
                        // Unregistered types reach the fallback, which throws EncodingException after the
                        // object has been opened.
                        jsonWriter.beginObject();
                        fallbackEncoder.encode(obj, this);
                        jsonWriter.endObject();
                    }
                }
            }
        }
        return this;
    }

    /**
     * With ignoreNulls, a null value writes neither name nor value, so {a: null, b: 1} becomes
     * {"b":1}; without it, "a":null is written. Map entries also pass through here.
     */
    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        if (ignoreNulls) {
            if (obj != null) {
                checkOpen();
                writer.name(str);
                encodeValue(obj);
            }
        } else {
            checkOpen();
            writer.name(str);
            if (obj == null) {
                writer.nullValue();
            } else {
                encodeValue(obj);
            }
        }
        return this;
    }

    /**
     * Guards every write that calls it, throwing IllegalStateException once open is false.
     */
    public final void checkOpen() {
        if (!open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
