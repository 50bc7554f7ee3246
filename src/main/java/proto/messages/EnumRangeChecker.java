/*
 * Tells protobuf whether an int is a known ConfigType number; unknown numbers make forNumber
 * return null.
 */
package proto.messages;

import com.google.protobuf.Internal;

public final class EnumRangeChecker implements Internal.EnumVerifier {
    public static final EnumRangeChecker INSTANCE = new EnumRangeChecker();

    @Override
    public final boolean isInRange(int number) {
        return ConfigType.forNumber(number) != null;
    }
}
