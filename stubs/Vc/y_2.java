// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue (build/Remap.java points references at it).
package Vc;

public class y_2 {
    public y_2(String value) {
        throw new UnsupportedOperationException();
    }
}
