package network.headers;

import android.support.v4.media.m_2;

import ce.A_2;
import ce.B_2;
import ce.K_2;
import ce.P_2;
import ce.z_2;

import ch.android.launcher.iconpack.HttpRequest;

import he.f_2;

import java.util.Map;

/**
 * Adds every entry of headerConfig.c to each request before the request continues down the chain.
 */
public final class HeaderInterceptor implements B_2 {
    public final m_2 headerConfig;

    /**
     * Creates a new HeaderInterceptor with the given headerConfig.
     *
     * @param headerConfig The headerConfig containing the headers to be added to each request.
     */
    public HeaderInterceptor(m_2 headerConfig) {
        this.headerConfig = headerConfig;
    }

    @Override
    public final P_2 a(f_2 chain) {
        HttpRequest originalRequest = chain.e;
        z_2 requestBuilder = ((A_2) originalRequest.headers).f();

        // Add headers from the provided headerConfig
        for (Map.Entry<String, String> entry : ((Map<String, String>) headerConfig.c).entrySet()) {
            // Runs once per entry. An empty map sends the request on with its original headers.
            requestBuilder.a(entry.getKey(), entry.getValue());
        }

        K_2 newRequest = originalRequest.newBuilder();
        newRequest.a = requestBuilder.b();

        // The chain proceeds with the rebuilt request, not the original.
        return chain.b(newRequest.b());
    }
}
