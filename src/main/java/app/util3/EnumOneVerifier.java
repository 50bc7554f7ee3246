/*
 * Accepts an int only when Item.forNumber maps it to a constant, for protobuf enum range checks.
 */
package app.util3;

import com.google.protobuf.Internal;

public final class EnumOneVerifier implements Internal.EnumVerifier {
    public static final EnumOneVerifier INSTANCE = new EnumOneVerifier();

    @Override
    public final boolean isInRange(int number) {
        return Item.forNumber(number) != null;
    }
}
