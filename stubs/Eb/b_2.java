// Stands in for dagger.internal.Provider (Dagger's provider of one dependency, a javax.inject.Provider).
package Eb;

import javax.inject.Provider;

public interface b_2 extends Provider {
    Object get();
}
