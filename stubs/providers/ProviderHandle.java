// Stands in for javax.inject.Provider (Dagger's provider of one dependency; build/Remap.java
// points references at it).
package providers;

public interface ProviderHandle extends javax.inject.Provider<Object> {
}
