// Stands in for kotlinx.coroutines.flow.SharingStarted's companion: a (field and method) is Eagerly.
package vd;

import kotlinx.coroutines.flow.SharingStarted;

public final class k0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private k0_2() {}

    public static SharingStarted a() {
        return SharingStarted.Companion.getEagerly();
    }
}
