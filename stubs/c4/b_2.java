// Stands in for datatransport's shaded Dagger Factory (com.google.android.datatransport.runtime.dagger.internal.Factory;
// build/Remap.java points references at it).
package c4;

import javax.inject.Provider;

public interface b_2 extends Provider {
}
