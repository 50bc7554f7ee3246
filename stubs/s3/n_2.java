// Stands in for com.bumptech.glide.load.ResourceDecoder (build/Remap.java points references at it;
// a is handles, b is decode).
package s3;

import java.io.IOException;

public interface n_2<T, Z> {
    boolean a(T source, l_2 options) throws IOException;

    u3.N_2<Z> b(T source, int width, int height, l_2 options) throws IOException;
}
