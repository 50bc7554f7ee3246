// Stands in for okhttp3.Cache (build/Remap.java points references at it; new h_2(dir) is New.of).
package ce;

import java.io.File;

public class h_2 {
    public h_2(File directory) { throw new UnsupportedOperationException(); }

    public static final class New {
        /** The response cache in directory, at most 10 MiB. */
        public static okhttp3.Cache of(File directory) {
            return new okhttp3.Cache(directory, 10L * 1024 * 1024);
        }
    }
}
