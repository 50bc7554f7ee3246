// Stands in for retrofit2.http.GET (build/Remap.java points references at it).
package Ae;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface f_2 {
    String value();
}
