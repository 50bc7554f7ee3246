// Stands in for Firebase's com.google.firebase.inject.Provider (build/Remap.java points references at it).
package I7;

public interface c_2<T> extends com.google.firebase.inject.Provider<T> {
}
