// Stands in for com.squareup.moshi.Moshi (build/Remap.java points references at it; new Q_2(builder) is
// New.of, builder.build(); a is adapter).
package Ca;

import com.squareup.moshi.JsonAdapter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class Q_2 {
    public Q_2(g7.o_2 builder) { throw new UnsupportedOperationException(); }

    public <T> JsonAdapter<T> a(Type type, Set<? extends Annotation> annotations) { throw new UnsupportedOperationException(); }

    public static final class New {
        public static com.squareup.moshi.Moshi of(com.squareup.moshi.Moshi.Builder builder) {
            return builder.build();
        }
    }
}
