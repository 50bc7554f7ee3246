package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;


/**
 * The wallpaper API client's interceptor between the logging and the header interceptors. It takes
 * no arguments and no file shows which character it removes, so it removes none: it hands the
 * request on as it is.
 */
public final class RemoveCharacterInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
