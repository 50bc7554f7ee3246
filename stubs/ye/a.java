// Stands in for retrofit2.converter.moshi.MoshiConverterFactory (build/Remap.java points references at it; new a(moshi) is create(moshi)).
package ye;

public final class a {
    public a(Ca.Q_2 moshi) { throw new UnsupportedOperationException(); }
}
