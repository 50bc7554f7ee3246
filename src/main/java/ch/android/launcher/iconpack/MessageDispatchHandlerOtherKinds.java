/*
 * Queues codec input buffers on the looper's thread, one message per buffer. Each message's what
 * picks the branch: 0 queues a plain buffer, 1 a secure buffer with crypto info, 2 calls the
 * enqueuer's e.d(), and any other value records an error. The params object in message.obj carries
 * the buffer index, offset, size, crypto info, timestamp and flags. Codec exceptions are never
 * thrown on the looper thread; the first one is kept in the enqueuer's AtomicReference d for
 * another thread to read. After a buffer message, its params object goes back to the static pool
 * D4.e.g for reuse.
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

/**
 * The codec kinds of MessageDispatchHandler (kind 0, the icon picker's filter, stays there): submits
 * codec input buffers described by queued params.
 */
public final class MessageDispatchHandlerOtherKinds extends Handler
{
    /**
     * Stored, but handleMessage has only a default label, so every kind runs the same branch.
     */
    public final int kind;

    /**
     * Cast to D4.e on each message, so it must be of that type.
     */
    public final Object target;

    /**
     * Messages are handled on the thread that owns this looper, not on the caller's thread.
     */
    public MessageDispatchHandlerOtherKinds(final Object target, final Looper looper, final int kind) {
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
            default:
                final D4.e enqueuer = (D4.e)this.target;
                final ArrayDeque pool = D4.e.g;
                enqueuer.getClass();
                final int what = message.what;
                // Dispatch on what; only 0 and 1 read message.obj, which must then be a D4.d_2.
                if (what != 0) {
                    if (what != 1) {
                        if (what != 2) {
                            final AtomicReference pendingException = enqueuer.d;
                            final IllegalStateException ex = new IllegalStateException(String.valueOf(message.what));
                            // Stores the error only if none is stored yet. The loop repeats only
                            // while the slot is still null, so an earlier error is never
                            // overwritten. Example: a message with what 7 yields an
                            // IllegalStateException with message "7".
                            while (!pendingException.compareAndSet(null, ex) && pendingException.get() == null) {}
                        }
                        else {
                            enqueuer.e.d();
                        }
                    }
                    else {
                        // The size field params.c is not passed here; the CryptoInfo in params.d
                        // describes the sample layout instead.
                        final D4.d_2 params = (D4.d_2)message.obj;
                        final int bufferIndex = params.a;
                        final int offset = params.b;
                        final MediaCodec.CryptoInfo cryptoInfo = params.d;
                        final long presentationTimeUs = params.e;
                        final int flags = params.f;
                        try {
                            // All enqueuers share the static lock D4.e.h, so at most one secure
                            // queue call runs at a time across instances.
                            synchronized (D4.e.h) {
                                enqueuer.a.queueSecureInputBuffer(bufferIndex, offset, cryptoInfo, presentationTimeUs, flags);
                            }
                        }
                        catch (final RuntimeException ex) {
                            final AtomicReference pendingException = enqueuer.d;
                            // Same first-error-wins rule as above; the params object is still
                            // recycled after a failure.
                            while (!pendingException.compareAndSet(null, ex)) {
                                if (pendingException.get() == null) {
                                    continue;
                                }
                                break;
                            }
                        }
                        queued = params;
                    }
                }
                else {
                    // Plain branch: passes the size field and no crypto info.
                    final D4.d_2 params = (D4.d_2)message.obj;
                    final int bufferIndex = params.a;
                    final int offset = params.b;
                    final int size = params.c;
                    final long presentationTimeUs = params.e;
                    final int flags = params.f;
                    try {
                        enqueuer.a.queueInputBuffer(bufferIndex, offset, size, presentationTimeUs, flags);
                    }
                    catch (final RuntimeException ex) {
                        final AtomicReference pendingException = enqueuer.d;
                        while (!pendingException.compareAndSet(null, ex)) {
                            if (pendingException.get() == null) {
                                continue;
                            }
                            break;
                        }
                    }
                    queued = params;
                }
                // Only what 0 and 1 set queued, so messages 2 and unknown values return nothing to
                // the pool.
                if (queued != null) {
                    final ArrayDeque paramsPool = D4.e.g;
                    // The pool is static and shared by all instances, so each add holds its lock.
                    synchronized (paramsPool) {
                        paramsPool.add(queued);
                    }
                }
                break;
        }
    }
}
