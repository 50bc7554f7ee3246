/*
 * Accepts an int only when EntryKind.forNumber maps it to a constant, for protobuf enum range
 * checks.
 */
package app.util3;

import com.google.protobuf.Internal;

public final class EnumThreeVerifier implements Internal.EnumVerifier {
    public static final EnumThreeVerifier INSTANCE = new EnumThreeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return EntryKind.forNumber(number) != null;
    }
}
