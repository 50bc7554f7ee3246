/*
 * Read access to the repeated values field, implemented by ValueList.
 */
package app.util3;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ValueListOrBuilder extends MessageLiteOrBuilder {
    List<Value> getValuesList();
}
