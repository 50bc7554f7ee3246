/*
 * Builder that sets the two references, flags and version of a RefRecord by forwarding each value
 * to the matching static setter on the instance it wraps.
 */
package app.ixvalor;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.e1_2;

import model.Reference;

public final class RefRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RefRecordBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setFirstRef(Reference reference) {
        // copyOnWrite runs first in every setter so a message already returned by build() is not
        // altered by later calls.
        copyOnWrite();
        RefRecord.setFirstRef((RefRecord) this.instance, reference);
    }

    public final void setSecondRef(Reference reference) {
        copyOnWrite();
        RefRecord.setSecondRef((RefRecord) this.instance, reference);
    }

    public final void setFlags(int i) {
        copyOnWrite();
        RefRecord.setFlags((RefRecord) this.instance, i);
    }

    public final void setVersion(e1_2 version) {
        copyOnWrite();
        RefRecord.setVersion((RefRecord) this.instance, version);
    }
}
