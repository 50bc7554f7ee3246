// Stands in for com.bumptech.glide.load.Options (build/Remap.java points references at it; c is get).
package s3;

import com.bumptech.glide.load.Option;

public abstract class l_2 {
    public abstract <T> T c(Option<T> option);
}
