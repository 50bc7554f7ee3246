package app.metadata;

public abstract class SuspendNames {
    /**
     * Created once at class initialization and shared by every caller.
     */
    public static final Qc.c_2 SUSPEND_FQ_NAME = new Qc.c_2("kotlin.suspend");

    static {
        new Qc.a(pc.o_2.k, Qc.g_2.e("suspend"));
    }
}
