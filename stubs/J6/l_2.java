// Stands in for Guava's com.google.common.base.MoreObjects.ToStringHelper (build/Remap.java points
// references at it). The shrunk calls take the value first and the name second: Calls hands them on
// to add(name, value).
package J6;

import com.google.common.base.MoreObjects.ToStringHelper;

public abstract class l_2 {
    public abstract l_2 a(long value, String name);

    public abstract l_2 b(Object value, String name);

    public abstract l_2 d(String value, String name);

    public static final class Calls {
        public static ToStringHelper a(ToStringHelper helper, long value, String name) {
            return helper.add(name, value);
        }

        public static ToStringHelper b(ToStringHelper helper, Object value, String name) {
            return helper.add(name, value);
        }

        public static ToStringHelper d(ToStringHelper helper, String value, String name) {
            return helper.add(name, value);
        }
    }
}
