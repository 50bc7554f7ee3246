package interceptor;

import ce.B_2;
import ce.P_2;

import he.f_2;

/**
 * The wallpaper API client's interceptor between the logging and the header interceptors. It takes
 * no arguments and no file shows which character it removes, so it removes none: it hands the
 * request on as it is.
 */
public final class RemoveCharacterInterceptor implements B_2 {
    @Override
    public final P_2 a(f_2 chain) {
        return chain.b(chain.e);
    }
}
