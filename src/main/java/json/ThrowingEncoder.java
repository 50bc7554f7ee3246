package json;

/**
 * Fallback object encoder: every call throws, naming the value's runtime class.
 */
public final class ThrowingEncoder implements r7.d_2 {
    @Override // r7.d_2
    public final void a(Object value, Object output) {
        r7.e context = (r7.e) output;
        throw new r7.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
