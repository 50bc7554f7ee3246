/*
 * For kind 0, runs on the looper it is given and filters an IconPickerActivity's items by the
 * search text a message carries. It then hands the result to the activity's UI thread through a
 * ListUpdateTask. Messages with any other what value are ignored, and every other kind throws
 * IllegalStateException. Only kind 0 casts the target to IconPickerActivity, so that kind must be
 * paired with that activity.
 */
package ch.android.launcher.iconpack;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.ui.ThemeUtils;

import java.text.Collator;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two roles chosen by kind: 0 filters icon picker items by a query, any other value submits
 * codec input buffers described by queued params (in MessageDispatchHandlerOtherKinds.java).
 */
public final class MessageDispatchHandler extends Handler
{
    /**
     * Chooses the role, and only 0 is handled in this class.
     */
    public final int kind;

    /**
     * Kept as Object; kind 0 casts it to IconPickerActivity.
     */
    public final Object target;

    public MessageDispatchHandler(final Object target, final Looper looper, final int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(final Message message) {
        final int kind = this.kind;
        List list = null;
        Object queued = null;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "msg");
                // Only messages with this what value are filtered; any other message posts no
                // update.
                if (message.what != 2131428251) {
                    break;
                }
                final IconPickerActivity iconPickerActivity = (IconPickerActivity)this.target;
                final String obj = (String)message.obj;
                final int initToken = IconPickerActivity.INIT_TOKEN;
                iconPickerActivity.getClass();
                String query;
                if (obj != null) {
                    // A null obj gives a null query; otherwise the text passes through qd.n_2.E2
                    // first.
                    query = qd.n_2.E2(obj).toString();
                }
                else {
                    query = null;
                }
                // An empty or null query skips filtering and leaves list null, and that null is
                // still posted to the UI thread.
                if (!TextUtils.isEmpty((CharSequence)query)) {
                    final ArrayList<Object> matches = new ArrayList<Object>();
                    for (final Object next : iconPickerActivity.allItems) {
                        // Only PickerIconItem entries are compared, so other item types never
                        // reach the result.
                        if (next instanceof PickerIconItem) {
                            final Collator collator = iconPickerActivity.collator;
                            Intrinsics.checkNotNullExpressionValue(collator, "collator");
                            Intrinsics.checkNotNull(query);
                            final String label = ((PickerIconItem)next).entry.getLabel();
                            final kotlin.Lazy lazy = ThemeUtils.mainHandler;
                            Intrinsics.checkNotNullParameter(label, "target");
                            final int compare = collator.compare(query, label);
                            // Keeps labels equal to the query or starting with it
                            if (compare != -1 ? compare != 0
                                    : collator.compare(query.concat("\uffff"), label) <= -1 && !qd.n_2.S1(label, query, true)) {
                                continue;
                            }
                            matches.add(next);
                        }
                    }
                    list = Rb.q_2.P3(matches);
                }
                // Filtering runs on this handler's looper, while the list update goes to the
                // activity's UI thread.
                iconPickerActivity.runOnUiThread(new ListUpdateTask(iconPickerActivity, list, 0));
                break;
            default:
                // The codec kinds (D4.e's input-buffer queue) stand unchanged in
                // MessageDispatchHandlerOtherKinds.java, out with the player's D4 classes.
                throw new IllegalStateException("MessageDispatchHandlerOtherKinds serves kind " + kind);
        }
    }
}
