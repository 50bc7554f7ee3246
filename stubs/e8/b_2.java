// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (build/Remap.java points references
// at it; g is getInstance, i getString, b fetch(minimumFetchIntervalInSeconds), a activate; getValue keeps its name).
package e8;

public abstract class b_2 {
    public static b_2 g() { throw new UnsupportedOperationException(); }

    public abstract String i(String key);

    public abstract T5.j_2<Void> b(long minimumFetchIntervalInSeconds);

    public abstract T5.j_2<Boolean> a();

    public abstract j_2 getValue(String key);
}
