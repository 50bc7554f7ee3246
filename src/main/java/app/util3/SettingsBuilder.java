/*
 * Builds Settings2 messages. Each mutator calls copyOnWrite, then hands the held instance to a
 * static Settings2 method that sets the flag or appends values.
 */
package app.util3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllValues(List values) {
        copyOnWrite();
        Settings2.addAllValues((Settings2) this.instance, values);
    }

    public final void setEnabled(boolean enabled) {
        // Must come first so that a Settings2 already produced by build keeps its old flag.
        copyOnWrite();
        Settings2.setEnabled((Settings2) this.instance, enabled);
    }

    public SettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
