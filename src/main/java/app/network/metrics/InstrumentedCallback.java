/*
 * Wraps another l_2 callback so that each request outcome reaches a W7.e metric builder before it
 * reaches the wrapped callback. The builder is made in the constructor from the interceptor
 * argument, and the caller supplies the start time. On failure, c copies whatever URL and method
 * it can find and then calls L_2.q with the timer and builder. On a response, f passes the
 * response, the builder, the start time and a fresh timer reading to FirebasePerfOkHttpClient.a.
 */
package app.network.metrics;

import A7.L_2;
import ce.A_2;
import ce.P_2;
import ce.l_2;
import ch.android.launcher.iconpack.U_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.p_2;
import net.soltezo.i_2;
import java.io.IOException;

public final class InstrumentedCallback implements l_2 {
    public final l_2 delegate;

    public final W7.e metricBuilder;
    public final long startTimeUs;
    public final p_2 timer;

    public InstrumentedCallback(l_2 delegate, b8.f_2 firebasePerformanceInterceptor, p_2 timer, long startTimeUs) {
        this.delegate = delegate;
        this.metricBuilder = new W7.e(firebasePerformanceInterceptor);
        this.startTimeUs = startTimeUs;
        this.timer = timer;
    }

    @Override
    public final void c(i_2 request, IOException exception) {
        U_2 requestBuilder = request.b;
        W7.e networkMetricsBuilder = this.metricBuilder;
        // The request's U_2 holder, its URL and its method may each be null; a missing part is
        // skipped, and the start time and L_2.q still run.
        if (requestBuilder != null) {
            A_2 url = (A_2) requestBuilder.b;
            if (url != null) {
                networkMetricsBuilder.n(url.i().toString());
            }
            String method = (String) requestBuilder.c;
            if (method != null) {
                networkMetricsBuilder.f(method);
            }
        }
        networkMetricsBuilder.j(this.startTimeUs);
        L_2.q(this.timer, networkMetricsBuilder, networkMetricsBuilder);
        // The wrapped callback runs last and receives the same request and exception objects.
        this.delegate.c(request, exception);
    }

    @Override
    public final void f(i_2 request, P_2 response) throws IOException {
        // The timer is read before forwarding, so this completion time leaves out the wrapped
        // callback's own work.
        long completedTime = this.timer.a();
        FirebasePerfOkHttpClient.a(response, this.metricBuilder, this.startTimeUs, completedTime);
        this.delegate.f(request, response);
    }
}
