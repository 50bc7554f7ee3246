/*
 * Wraps an Apache HttpClient ResponseHandler. For each response, it first passes a timer reading,
 * the status code, and any content length and type to a W7.e builder, and then calls b(). The
 * wrapped handler runs only afterwards, so its own processing time is not part of that timer
 * reading.
 */
package app.network.metrics;

import com.google.firebase.perf.util.p_2;
import java.io.IOException;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler handler;
    public final W7.e metricBuilder;
    public final p_2 timer;

    public InstrumentedResponseHandler(ResponseHandler handler, p_2 timer, W7.e metricsBuilder) {
        this.handler = handler;
        this.timer = timer;
        this.metricBuilder = metricsBuilder;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        W7.e networkMetricsBuilder = this.metricBuilder;
        networkMetricsBuilder.m(this.timer.a());
        networkMetricsBuilder.g(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.getContentLength(response);
        // When a ResponseHeaders helper returns null, that field is simply not passed to the
        // builder.
        if (contentLength != null) {
            networkMetricsBuilder.l(contentLength);
        }
        String contentType = ResponseHeaders.getContentType(response);
        if (contentType != null) {
            networkMetricsBuilder.k(contentType);
        }
        networkMetricsBuilder.b();
        // b() has already run, so an exception from the wrapped handler cannot change what the
        // builder received.
        return this.handler.handleResponse(response);
    }
}
