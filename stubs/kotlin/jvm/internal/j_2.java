// Stands in for a shrunk class the launcher's view model uses as a guard around the Adjust deferred
// deep link: s() tells whether the link was already handed out in this process, x() marks it so; q()
// is Glide's ImageHeaderParserUtils.getType over a stream (the tree's copy of StreamGifDecoder).
package kotlin.jvm.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class j_2 {
    private static volatile boolean handled;

    public static boolean s() {
        return handled;
    }

    public static void x() {
        handled = true;
    }

    /** ImageHeaderParserUtils.getType(parsers, stream, arrayPool) */
    public static ImageHeaderParser.ImageType q(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, (ArrayPool) arrayPool);
    }
}
