// Stands in for retrofit2.http.Header (build/Remap.java points references at it).
package Ae;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface i_2 {
    String value();
}
