/*
 * Accepts an int only when ItemKind.forNumber maps it to a constant, for protobuf enum range
 * checks.
 */
package app.util3;

import com.google.protobuf.Internal;

public final class EnumTwoVerifier implements Internal.EnumVerifier {
    public static final EnumTwoVerifier INSTANCE = new EnumTwoVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ItemKind.forNumber(number) != null;
    }
}
