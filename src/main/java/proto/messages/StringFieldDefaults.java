package proto.messages;

import com.google.protobuf.w0_2;
import com.google.protobuf.y1_2;

public abstract class StringFieldDefaults {
    public static final w0_2 DEFAULT_STRING;

    static {
        y1_2 fieldType = y1_2.STRING;
        DEFAULT_STRING = new w0_2(fieldType, fieldType, "");
    }
}
