/*
 * Mutable protobuf-lite builder for Record, starting from Record's default instance. Each setter
 * and clearItems first calls copyOnWrite, which copies the held instance if it has already been
 * built. That copy keeps messages returned by an earlier build unchanged. The change is then
 * applied through a static Record method on this.instance. The getters read straight from the
 * current instance without copying, so they see every change made so far.
 */
package proto.messages;

import com.google.protobuf.E0_2;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class RecordBuilder extends GeneratedMessageLite.Builder implements E0_2 {
    public RecordBuilder() {
        // Begins from the shared default Record; the first mutating call copies it before changing
        // anything.
        super(Record.getDefaultInstance());
    }

    public final void setTitle(String title) {
        copyOnWrite();
        Record.setTitle((Record) this.instance, title);
    }

    /**
     * Takes a raw List and passes it unchanged to Record.addAllItems, which decides how the
     * elements are stored.
     */
    public final void addAllItems(List items) {
        copyOnWrite();
        Record.addAllItems((Record) this.instance, (List) items);
    }

    public final void clearItems() {
        copyOnWrite();
        Record.clearItems((Record) this.instance);
    }

    /**
     * Reading does not call copyOnWrite, so a built message is never copied just to be read.
     */
    public final long getTimestamp() {
        return ((Record) this.instance).getTimestamp();
    }

    public final boolean isEnabled() {
        return ((Record) this.instance).isEnabled();
    }

    public final boolean isActive() {
        return ((Record) this.instance).isActive();
    }

    public final boolean isDone() {
        return ((Record) this.instance).isDone();
    }

    public final void setStartTime(long startTime) {
        copyOnWrite();
        Record.setStartTime((Record) this.instance, startTime);
    }

    public final void setConfig(ConfigType config) {
        copyOnWrite();
        Record.setConfig((Record) this.instance, config);
    }

    public final void setCount(int count) {
        copyOnWrite();
        Record.setCount((Record) this.instance, count);
    }

    public final void setOptions(RecordOptions options) {
        copyOnWrite();
        Record.setOptions((Record) this.instance, options);
    }

    public final void setEndTime(long endTime) {
        copyOnWrite();
        Record.setEndTime((Record) this.instance, endTime);
    }

    public final void setDescription(String description) {
        copyOnWrite();
        Record.setDescription((Record) this.instance, description);
    }

    public final void setSize(long size) {
        copyOnWrite();
        Record.setSize((Record) this.instance, size);
    }

    public final void setOffset(long offset) {
        copyOnWrite();
        Record.setOffset((Record) this.instance, offset);
    }

    public final void setLimit(long limit) {
        copyOnWrite();
        Record.setLimit((Record) this.instance, limit);
    }

    public final void setDuration(long duration) {
        copyOnWrite();
        Record.setDuration((Record) this.instance, duration);
    }
}
