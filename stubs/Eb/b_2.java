// Stands in for dagger.internal.Provider (Dagger's provider of one dependency, a javax.inject.Provider).
package Eb;

public interface b_2 extends Pb.a {
    Object get();
}
