// Stands in for javax.inject.Provider (Dagger's provider of one dependency).
package Eb;

public interface b_2 {
    Object get();
}
