/*
 * Starts the speech-to-text activity with an explicit intent that carries the search source, the
 * provider and the event source as string extras.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.welrovan.android.voice_search.SpeechToTextActivity;

public final class VoiceSearchLauncher {
    public static void start(Context context, String searchSource, String searchProvider, String eventSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(searchSource, "searchSource");
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        int defaultCode = SpeechToTextActivity.defaultCode;

        Intent intent = new Intent(context, SpeechToTextActivity.class);

        intent.putExtra("source", searchSource);
        intent.putExtra("search_provider", searchProvider);
        // eventSource is the only argument that is not checked, so this extra may be stored as
        // null.
        intent.putExtra("eventsrc", eventSource);

        context.startActivity(intent);
    }
}
