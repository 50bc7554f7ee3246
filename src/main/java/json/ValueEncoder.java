/*
 * Writes a String or Boolean as a bare JSON value through the output's c or g method, as chosen by
 * kind.
 */
package json;

import java.io.IOException;

import r7.g_2;

public final class ValueEncoder implements com.google.firebase.encoders.ValueEncoder {
    // 0 encodes strings, any other value encodes booleans
    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) value;
                ((g_2) output).c(str);
                return;
            default:
                // The value must be a Boolean and the output a g_2, or the cast fails with
                // ClassCastException; a null Boolean fails when it is unboxed.
                Boolean bool = (Boolean) value;
                ((g_2) output).g(bool);
                return;
        }
    }
}
