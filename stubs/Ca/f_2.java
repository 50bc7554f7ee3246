// Stands in for com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory (build/Remap.java points references at it; new f_2(kind) is New.of).
package Ca;

public final class f_2 implements com.squareup.moshi.JsonAdapter.Factory {
    public f_2(int kind) { throw new UnsupportedOperationException(); }

    public com.squareup.moshi.JsonAdapter<?> create(java.lang.reflect.Type type, java.util.Set<? extends java.lang.annotation.Annotation> annotations, com.squareup.moshi.Moshi moshi) {
        throw new UnsupportedOperationException();
    }

    public static final class New {
        public static com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory of(int kind) {
            return new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory();
        }
    }
}
