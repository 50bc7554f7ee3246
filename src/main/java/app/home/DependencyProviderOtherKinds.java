package app.home;

import app.cache.RequestCacheInterceptor;

import app.network.HeaderModifierInterceptor;

import app.request.RequestConfigBuilder;

import app.serial.Serializer;
import javax.inject.Provider;

/**
 * The request config kind of DependencyProvider (any kind other than 0 and 1, made by the
 * Serializer constructor): app.request.RequestConfigBuilder, app.cache.RequestCacheInterceptor,
 * app.serial.Serializer and the chuck interceptor P3.b_2 are in no file, so it stays out of the build.
 */
public final class DependencyProviderOtherKinds implements Eb.b_2 {
    public final int kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    /**
     * Typed Object because it holds a provider for kinds 0 and 1 but a Serializer when built by
     * the second constructor.
     */
    public final Object provider6;

    public DependencyProviderOtherKinds(Serializer serializer, Eb.b_2 provider1, Eb.b_2 provider2, Eb.b_2 provider3, Eb.b_2 provider4, Eb.b_2 provider5) {
        // This constructor always yields kind 2, the request config branch, which never casts
        // provider6 to a provider.
        kind = 2;
        this.provider6 = serializer;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public final Object get() {
        // Providers are read by position; passing them in another order fails a cast with
        // ClassCastException. Kinds 0 and 1 need the first constructor, since provider6 is cast to
        // Provider.
        switch (this.kind) {
            case 0:
            case 1:
                throw new IllegalArgumentException("DependencyProvider serves kind " + this.kind);
            // Any kind other than 0 and 1 builds the request config.
            default:
                {
                    pe.c_2 httpLoggingInterceptor = (pe.c_2) this.provider1.get();
                    ce.h_2 cache = (ce.h_2) this.provider2.get();
                    RequestCacheInterceptor requestCacheInterceptor = (RequestCacheInterceptor) this.provider3.get();
                    P3.b_2 chuckInterceptor = (P3.b_2) this.provider4.get();
                    HeaderModifierInterceptor headerModifierInterceptor = (HeaderModifierInterceptor) this.provider5.get();
                    Ub.f_2.F(httpLoggingInterceptor, "httpLoggingInterceptor");
                    Ub.f_2.F(cache, "cache");
                    Ub.f_2.F(requestCacheInterceptor, "requestCacheInterceptor");
                    Ub.f_2.F(chuckInterceptor, "chuckInterceptor");
                    Ub.f_2.F(headerModifierInterceptor, "headerModifierInterceptor");
                    RequestConfigBuilder config = new RequestConfigBuilder();
                    config.cache = cache;
                    // The array lists interceptors in the order chuck, logging, header modifier.
                    config.interceptors = Ub.f_2.Z0(new ce.B_2[]{chuckInterceptor, httpLoggingInterceptor, headerModifierInterceptor});
                    config.cacheInterceptor = requestCacheInterceptor;
                    config.enabled = true;
                    // All three timeouts share the same value of 30.
                    config.connectTimeout = 30L;
                    config.readTimeout = 30L;
                    config.writeTimeout = 30L;
                    return config;
                }
        }
    }
}
