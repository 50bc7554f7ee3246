/*
 * Builds ItemList messages. Each mutator calls copyOnWrite, then hands the held instance to a
 * static ItemList method that changes its values.
 */
package app.util3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.ArrayList;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllValues(ArrayList values) {
        // Without this call, a message already returned by build would be changed as well.
        copyOnWrite();
        ItemList.addAllValues((ItemList) this.instance, values);
    }

    public final void addValue(Item item) {
        copyOnWrite();
        ItemList.addValue((ItemList) this.instance, item);
    }

    public ItemListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
