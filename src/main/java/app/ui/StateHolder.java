/*
 * The three constructors give the slots three layouts. With a j7.d_2 owner, store holds an
 * AtomicMarkableReference to a g7.e and listener an AtomicReference to one pending task;
 * snapshot() and put() use this layout. With a y0.i_2 owner, store holds a y0.d_2 and listener a
 * boolean array; getTrack() and commit() use it, locking on the owner. canSpatialize() and
 * registerListener() expect store to be a Spatializer. writeTo() expects store to be an Iterator
 * of entries and listener the current entry.
 */
package app.ui;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// Untyped slots shared by several small state holders; each constructor decides
// what the slots hold and which methods apply.
public final class StateHolder {

    public Object owner;
    public Object store;
    public Object listener;
    public boolean closed;

    /**
     * closed chooses the argument passed to g7.e: 8192 when true and 1024 otherwise. The mark
     * starts false, and put() sets it to true after an accepted change.
     */
    public StateHolder(j7.d_2 owner, boolean closed) {
        this.owner = owner;
        this.listener = new AtomicReference<>(null);
        this.closed = closed;
        g7.e keys = new g7.e(closed ? 8192 : 1024);
        this.store = new AtomicMarkableReference<>(keys, false);
    }

    public StateHolder(y0.i_2 owner, y0.d_2 snapshot) {
        this.owner = owner;
        this.store = snapshot;
        // Holds one flag per index that getTrack sets, so only indexes 0 and 1 are valid; any
        // other index throws ArrayIndexOutOfBoundsException.
        this.listener = new boolean[2];
    }

    /**
     * Only owner and store are set here; listener stays null and closed stays false.
     */
    public StateHolder(LauncherPrefs owner, DeferredAction2 store) {
        this.owner = owner;
        this.store = store;
    }

    public final boolean canSpatialize(k4.Q_2 format, m4.g_2 audioAttributes) {
        int channelCount = format.g0;
        // A 16-channel audio/eac3-joc format is checked with a 12-channel mask; every other format
        // uses its own channel count.
        if ("audio/eac3-joc".equals(format.T) && channelCount == 16) {
            channelCount = 12;
        }
        int channelMask = m5.K_2.q(channelCount);
        // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT.
        AudioFormat.Builder builder = new AudioFormat.Builder()
            .setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.h0;
        // A sample rate of -1 is left off the builder.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.store)
            .canBeSpatialized((AudioAttributes) audioAttributes.a()
                .b, builder.build());
    }

    /**
     * A second call throws, because the first call always sets closed, whether or not it passed
     * the edit to y0.i_2.a.
     */
    public final void commit(boolean success) {
        y0.i_2 owner = (y0.i_2) this.owner;
        synchronized (owner) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed".toString());
            }
            // Only commit if this editor is still the current editor (not concurrently committed elsewhere)
            if (Ub.f_2.e(((y0.d_2) this.store).g, this)) {
                y0.i_2.a(owner, this, success);
            }
            this.closed = true;
        }
    }

    /**
     * Registers at most once: later calls do nothing while owner or listener is already set. The
     * handler built on the given looper is wrapped in m4.Q_2, which serves as the Executor for
     * state-change callbacks.
     */
    public final void registerListener(j5.p_2 selector, Looper looper) {
        if ((Spatializer.OnSpatializerStateChangedListener) this.owner == null
            && (Handler) this.listener == null) {
            this.owner = new j5.k_2(selector);
            Handler handler = new Handler(looper);
            this.listener = handler;
            ((Spatializer) this.store)
                .addOnSpatializerStateChangedListener(new m4.Q_2(1, handler),
                    (Spatializer.OnSpatializerStateChangedListener) this.owner);
        }
    }

    public final qe.B_2 getTrack(int index) {
        y0.i_2 owner = (y0.i_2) this.owner;
        synchronized (owner) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed".toString());
            }
            ((boolean[]) this.listener)[index] = true;
            qe.B_2 track = (qe.B_2) ((y0.d_2) this.store).d.get(index);
            y0.f_2 fileSystem = ((y0.i_2) this.owner).X;
            if (!fileSystem.h(track)) {
                L0.j_2.b(fileSystem.m(track));
            }
            return track;
        }
    }

    /**
     * The map is copied while holding the g7.e lock. Callers get a read-only copy that later puts
     * do not change.
     */
    public final Map snapshot() {
        g7.e existing = (g7.e) ((AtomicMarkableReference) this.store)
            .getReference();
        Map snap;
        synchronized (existing) {
            snap = Collections.unmodifiableMap(new HashMap<>(existing.a));
        }
        return snap;
    }

    /**
     * Returns false and schedules nothing when b rejects the pair. On success the mark is set to
     * true and a kind 12 DeferredDispatchRunnable is scheduled.
     */
    public final boolean put(String key, String value) {
        synchronized (this) {
            if (!((g7.e) ((AtomicMarkableReference) this.store)
                .getReference()
            ).b(key, value)) {
                return false;
            }
            ((AtomicMarkableReference) this.store).set(
                ((g7.e) ((AtomicMarkableReference) this.store).getReference())
                , true);
        }
        androidx.lifecycle.DeferredDispatchRunnable task = new androidx.lifecycle.DeferredDispatchRunnable(this, 12);

        AtomicReference pending = (AtomicReference) this.listener;
        // compareAndSet succeeds only while no task is pending, so several puts made before the
        // task runs schedule it only once. The loop retries only if pending was cleared back to
        // null between the failed compareAndSet and the get.
        do {
            if (pending.compareAndSet(null, task)) {
                // only winner notifies
                ((f7.f_2) ((j7.d_2) this.owner).c).b.a(task);
                break;
            }
        } while (pending.get() == null);

        return true;
    }

    // Writes entries from the current one on, stopping before the first field
    // whose number is at least fieldNumber.
    public final void writeTo(int fieldNumber, Rc.j_2 dest) {
        // Entries must come in ascending field-number order for the stop test to hold. For
        // example, with entries 1, 5 and 9 and fieldNumber 6, fields 1 and 5 are written and
        // listener is left on entry 9.
        while (true) {
            Map.Entry current = (Map.Entry) this.listener;
            if (current == null || ((Rc.s_2) current.getKey()).b >= fieldNumber) {
                return;
            }
            Rc.s_2 descriptor = (Rc.s_2) ((Map.Entry) this.listener).getKey();
            int size = 0;
            // When closed is set, a non-repeated message field is written in a wrapped form: its
            // number goes out through P after field 2, and the message goes out as field 3,
            // between the two X(1, ...) calls.
            if (closed && descriptor.c.getJavaType() == Rc.U_2.MESSAGE && !descriptor.d) {
                Rc.c_2 value = (Rc.c_2) ((Map.Entry) this.listener).getValue();
                dest.X(1, 3);
                dest.X(2, 0);
                dest.P(descriptor.b);
                dest.I(3, value);
                dest.X(1, 4);
            } else {
                Object value = ((Map.Entry) this.listener).getValue();
                Rc.T_2 type = descriptor.c;
                boolean repeated = descriptor.d;
                int number = descriptor.b;
                if (repeated) {
                    List list = (List) value;
                    // When g is set, the whole list goes out under one tag with wire type 2. The
                    // element sizes are summed first, because the total length must be written
                    // before any element.
                    if (descriptor.g) {
                        dest.X(number, 2);
                        for (Object o : list) {
                            size += Rc.n_2.c(type, o);
                        }
                        dest.P(size);
                        for (Object o : list) {
                            Rc.n_2.l(dest, type, o);
                        }
                    } else {
                        // Otherwise each element is written as its own tagged field under the same
                        // number.
                        for (Object o : list) {
                            Rc.n_2.k(dest, type, number, o);
                        }
                    }
                } else {
                    Rc.n_2.k(dest, type, number, value);
                }
            }
            // Advances to the next entry. Once the iterator is exhausted, listener becomes null
            // and the next loop pass returns.
            if (((Iterator) this.store).hasNext()) {
                this.listener = (Map.Entry) ((Iterator) this.store).next();
                continue;
            }
            this.listener = null;
        }
    }

    /**
     * Leaves every slot null and closed false; writeTo needs store and listener to be set before
     * it is called.
     */
    public StateHolder() {}
}
