// Stands in for javax.inject.Provider (the provider of one dependency that Dagger's factories take).
package Pb;

public interface a {
    Object get();
}
