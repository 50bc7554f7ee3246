package app.loader;

import ce.H_2;
import ce.j_2;

import y3.E_2;
import y3.w_2;
import y3.x_2;

/**
 * Builds a {@link LoaderWrapper} over a shared HTTP client (kind 0), one for data URIs (kind 1),
 * or a {@code z3.a} loader otherwise.
 */
public final class LoaderFactory implements x_2 {

    public int kind;
    public final Object dependency;
    /**
     * The field is volatile, so a thread that reads a non-null value also sees the fully
     * constructed client.
     */
    public static volatile H_2 copy;

    /**
     * Kinds other than 1 and 2 share one lazily built client. Kind 2 gets its own p0.a, and kind 1
     * gets a p0.a bound to this factory.
     */
    public LoaderFactory(int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                // Lazily create one client shared by all factories.
                if (copy == null) {
                    synchronized (LoaderFactory.class) {
                        if (copy == null) {
                            copy = new H_2();
                        }
                    }
                }
                this.dependency = copy;
            } else {
                this.dependency = new p0.a();
            }
        } else {
            this.dependency = new p0.a(this, 9);
        }
    }

    /**
     * Factory kind 0 maps to wrapper kind 0, and factory kind 1 maps to wrapper kind 2. Every
     * other kind builds a z3.a.
     */
    @Override
    public final w_2 a(E_2 factory) {
        int i = this.kind;
        Object obj = this.dependency;
        switch (i) {
            case 0:
                return new LoaderWrapper((j_2) obj, 0);
            case 1:
                return new LoaderWrapper((p0.a) obj, 2);
            default:
                return new z3.a((p0.a) obj);
        }
    }

    /**
     * Uses the caller's client instead of the shared one, and the kind stays 0.
     */
    public LoaderFactory(H_2 okHttpClient) {
        this.kind = 0;
        this.dependency = okHttpClient;
    }
}
