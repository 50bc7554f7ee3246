// Stands in for retrofit2.converter.gson.GsonConverterFactory (build/Remap.java points references at it; new a(gson) is create(gson)).
package xe;

public final class a {
    public a(com.google.gson.Gson gson) { throw new UnsupportedOperationException(); }
}
