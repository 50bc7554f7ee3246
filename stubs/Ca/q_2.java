// Stands in for com.squareup.moshi.Json (build/Remap.java points references at it).
package Ca;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface q_2 {
    String name() default "\u0000";

    boolean ignore() default false;
}
