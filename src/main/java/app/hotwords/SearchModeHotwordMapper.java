/*
 * Maps a Hotword to a copy that keeps its id, td, keyword, redirect URL, type tag, tracking URLs
 * and search-mode flag but passes true as the last copy argument; null input throws.
 */
package app.hotwords;

import com.lorrovia.app.android.hotwords.data.models.Hotword;

import java.util.function.Function;
import kotlin.jvm.internal.Intrinsics;

    public final class SearchModeHotwordMapper implements Function {
        @Override
        public final Object apply(Object obj) {
            Hotword hotword = (Hotword) obj;
            Intrinsics.checkNotNullParameter(hotword, "x");
            return hotword.copy(hotword.getId(), hotword.getTd(), hotword.getKeyword(), hotword.getRedirectUrl(),
                    hotword.getTypeTag(), hotword.getTrackingUrls(), hotword.isInSearchMode(), true);
        }
    }
