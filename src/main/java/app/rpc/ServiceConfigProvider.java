/*
 * Wraps a fixed ServiceConfig; each call to a() builds a new result holding status Fb.y0_2.e, this
 * config and null.
 */
package app.rpc;

public final class ServiceConfigProvider extends Fb.M_2 {
    public final ServiceConfig config;

    public ServiceConfigProvider(ServiceConfig config) {
        this.config = config;
    }

    @Override // Fb.M_2
    public final J7.a a() {
        ServiceConfig config = this.config;
        Ub.f_2.z(config, "config");
        Fb.y0_2 status = Fb.y0_2.e;
        J7.a result = new J7.a();
        Ub.f_2.z(status, "status");
        result.a = status;
        result.b = config;
        result.c = null;
        return result;
    }
}
