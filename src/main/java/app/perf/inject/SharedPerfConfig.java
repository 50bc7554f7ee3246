package app.perf.inject;

public final class SharedPerfConfig implements S7.a {
    /**
     * Created once when the class initializes and shared by every reader of this field.
     */
    public static final V7.a sharedConfig = V7.a.e();
}
