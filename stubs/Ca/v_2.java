// Stands in for com.squareup.moshi.JsonClass (build/Remap.java points references at it).
package Ca;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface v_2 {
    boolean generateAdapter();

    String generator() default "";
}
