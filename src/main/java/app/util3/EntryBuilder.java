/*
 * Builds Entry messages. Each setter first calls copyOnWrite so that a message already returned by
 * build stays unchanged, then passes the held instance to a static Entry mutator.
 */
package app.util3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addOption(Option option) {
        copyOnWrite();
        Entry.addOption((Entry) this.instance, option);
    }

    public final void setKind(EntryKind kind) {
        copyOnWrite();
        Entry.setKind((Entry) this.instance, kind);
    }

    public final void setValue(Value value) {
        copyOnWrite();
        Entry.setValue((Entry) this.instance, value);
    }

    public EntryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
