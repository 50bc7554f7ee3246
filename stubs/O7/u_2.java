// Stands in for retrofit2.Retrofit.Builder (build/Remap.java points references at it; new u_2(kind) is
// New.of, b(url) baseUrl, c build; field b is written through client(OkHttpClient), d read through
// converterFactories()). Retrofit, the built service factory, is u_2.Retrofit (b is create).
package O7;

import java.util.List;

public final class u_2 {
    public ce.H_2 b;
    public List<Object> d;

    public u_2(int kind) { throw new UnsupportedOperationException(); }

    public u_2 b(String baseUrl) { throw new UnsupportedOperationException(); }

    public Retrofit c() { throw new UnsupportedOperationException(); }

    public abstract static class Retrofit {
        public abstract <T> T b(Class<T> service);
    }

    public static final class New {
        public static retrofit2.Retrofit.Builder of(int kind) {
            return new retrofit2.Retrofit.Builder();
        }
    }
}
