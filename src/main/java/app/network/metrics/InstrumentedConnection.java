/*
 * Wraps an HttpURLConnection and mirrors its calls, passing the URL, method, timings, response
 * code, content type and length to a W7.e builder that it shares with any InstrumentedInputStream
 * or InstrumentedOutputStream it returns. Two fields use -1 to mean unset, so the connect and
 * response start times are each taken only once, on first use. Most accessors call
 * recordRequestMethod first, then read the response code, then the body. IOExceptions from the
 * wrapped connection go to L_2.q with the timer and builder before being rethrown. A stream body
 * is returned wrapped, while any other content ends with the builder's b() call.
 */
package app.network.metrics;

import A7.L_2;
import com.google.firebase.perf.util.p_2;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedConnection {
    public static final V7.a LOGGER = V7.a.e();
    public final W7.e metricBuilder;
    /**
     * -1 means no response start has been taken yet; getResponseCode and getResponseMessage set it
     * only while it is still -1.
     */
    public long responseStartTime = -1;
    /**
     * -1 means the connect start is unset; connect and recordRequestMethod share this guard, so
     * whichever runs first fixes the value.
     */
    public long connectStartTime = -1;
    public final p_2 timer;
    public final HttpURLConnection connection;

    public InstrumentedConnection(HttpURLConnection httpURLConnection, p_2 timer, W7.e metricBuilder) {
        this.connection = httpURLConnection;
        this.metricBuilder = metricBuilder;
        this.timer = timer;
        // The URL goes to the builder at construction, before any network call is made.
        metricBuilder.n(httpURLConnection.getURL().toString());
    }

    public final void connect() throws IOException {
        // timer.f() must run before its field a is read, because that field supplies the start
        // time passed to j.
        if (this.connectStartTime == -1) {
            this.timer.f();
            this.connectStartTime = this.timer.a;
            this.metricBuilder.j(this.connectStartTime);
        }
        // A failed connect still passes timer and builder to L_2.q, then rethrows the same
        // exception, so callers see the original failure.
        try {
            this.connection.connect();
        } catch (IOException exception) {
            L_2.q(this.timer, this.metricBuilder, this.metricBuilder);
            throw exception;
        }
    }

    public final Object getContent() throws IOException {
        p_2 timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        // The response code is read before the try, so an IOException here propagates without
        // reaching L_2.q.
        int responseCode = httpURLConnection.getResponseCode();
        W7.e networkMetricsBuilder = this.metricBuilder;
        networkMetricsBuilder.g(responseCode);
        try {
            Object content = httpURLConnection.getContent();
            // A stream body returns a wrapper sharing this builder and timer, and it skips the
            // length, timer reading and b() calls made below for other content.
            if (content instanceof InputStream) {
                networkMetricsBuilder.k(httpURLConnection.getContentType());
                return new InstrumentedInputStream((InputStream) content, networkMetricsBuilder, timer);
            }
            networkMetricsBuilder.k(httpURLConnection.getContentType());
            // URLConnection.getContentLength gives -1 when the length is unknown, and that -1 is
            // passed on unchanged.
            networkMetricsBuilder.l(httpURLConnection.getContentLength());
            networkMetricsBuilder.m(timer.a());
            networkMetricsBuilder.b();
            return content;
        } catch (IOException exception) {
            L_2.q(timer, networkMetricsBuilder, networkMetricsBuilder);
            throw exception;
        }
    }

    public final Object getContentWithTypes(Class[] types) throws IOException {
        p_2 timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        W7.e networkMetricsBuilder = this.metricBuilder;
        networkMetricsBuilder.g(responseCode);
        try {
            // URLConnection.getContent(Class[]) returns null when none of the types is supported;
            // null is not an InputStream, so it takes the non-stream path and is returned after
            // b().
            Object content = httpURLConnection.getContent(types);
            if (content instanceof InputStream) {
                networkMetricsBuilder.k(httpURLConnection.getContentType());
                return new InstrumentedInputStream((InputStream) content, networkMetricsBuilder, timer);
            }
            networkMetricsBuilder.k(httpURLConnection.getContentType());
            networkMetricsBuilder.l(httpURLConnection.getContentLength());
            networkMetricsBuilder.m(timer.a());
            networkMetricsBuilder.b();
            return content;
        } catch (IOException exception) {
            L_2.q(timer, networkMetricsBuilder, networkMetricsBuilder);
            throw exception;
        }
    }

    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        W7.e networkMetricsBuilder = this.metricBuilder;
        // Unlike the other readers, this method only logs a failed response-code read, so it never
        // throws an IOException.
        recordRequestMethod();
        try {
            networkMetricsBuilder.g(httpURLConnection.getResponseCode());
        } catch (IOException exception) {
            LOGGER.a("IOException thrown trying to obtain the response code");
        }
        InputStream httpErrorStream = httpURLConnection.getErrorStream();
        // HttpURLConnection.getErrorStream yields null when there is no error body; that null is
        // returned without a wrapper.
        if (httpErrorStream != null) {
            return new InstrumentedInputStream(httpErrorStream, networkMetricsBuilder, this.timer);
        }
        return httpErrorStream;
    }

    public final InputStream getInputStream() throws IOException {
        p_2 timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        // As in getContent, the response code and content type are read outside the try, so only a
        // failure in getInputStream reaches L_2.q.
        int responseCode = httpURLConnection.getResponseCode();
        W7.e networkMetricsBuilder = this.metricBuilder;
        networkMetricsBuilder.g(responseCode);
        networkMetricsBuilder.k(httpURLConnection.getContentType());
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            if (inputStream != null) {
                return new InstrumentedInputStream(inputStream, networkMetricsBuilder, timer);
            }
            return inputStream;
        } catch (IOException exception) {
            L_2.q(timer, networkMetricsBuilder, networkMetricsBuilder);
            throw exception;
        }
    }

    /**
     * This method calls neither recordRequestMethod nor any start-time setter; the returned
     * wrapper shares the builder and timer for the request body.
     */
    public final OutputStream getOutputStream() throws IOException {
        p_2 timer = this.timer;
        W7.e networkMetricsBuilder = this.metricBuilder;
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            if (outputStream != null) {
                return new InstrumentedOutputStream(outputStream, networkMetricsBuilder, timer);
            }
            return outputStream;
        } catch (IOException exception) {
            L_2.q(timer, networkMetricsBuilder, networkMetricsBuilder);
            throw exception;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        long responseStartTime = this.responseStartTime;
        p_2 timer = this.timer;
        W7.e networkMetricsBuilder = this.metricBuilder;
        // Example: two getResponseCode calls take one timer reading; the second finds
        // responseStartTime already set and only reads the code again.
        if (responseStartTime == -1) {
            long responseStart = timer.a();
            this.responseStartTime = responseStart;
            networkMetricsBuilder.d.z(responseStart);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            networkMetricsBuilder.g(responseCode);
            return responseCode;
        } catch (IOException exception) {
            L_2.q(timer, networkMetricsBuilder, networkMetricsBuilder);
            throw exception;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        recordRequestMethod();
        long responseStartTime = this.responseStartTime;
        p_2 timer = this.timer;
        W7.e networkMetricsBuilder = this.metricBuilder;
        if (responseStartTime == -1) {
            long responseStart = timer.a();
            this.responseStartTime = responseStart;
            networkMetricsBuilder.d.z(responseStart);
        }
        try {
            // The message is read first, and then the response code is read again for the builder;
            // a failure in either call goes to L_2.q.
            String responseMessage = httpURLConnection.getResponseMessage();
            networkMetricsBuilder.g(httpURLConnection.getResponseCode());
            return responseMessage;
        } catch (IOException exception) {
            L_2.q(timer, networkMetricsBuilder, networkMetricsBuilder);
            throw exception;
        }
    }

    public final void recordRequestMethod() {
        // This is the same one-time guard as connect, so whichever accessor is called first also
        // fixes the connect start time.
        if (this.connectStartTime == -1) {
            this.timer.f();
            this.connectStartTime = this.timer.a;
            this.metricBuilder.j(this.connectStartTime);
        }
        HttpURLConnection httpURLConnection = this.connection;
        String requestMethod = httpURLConnection.getRequestMethod();
        W7.e networkMetricsBuilder = this.metricBuilder;
        // Example: a null method with doOutput true is recorded as POST; with doOutput false it is
        // recorded as GET.
        if (requestMethod != null) {
            networkMetricsBuilder.f(requestMethod);
        } else if (httpURLConnection.getDoOutput()) {
            networkMetricsBuilder.f("POST");
        } else {
            networkMetricsBuilder.f("GET");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped connection with obj, ignoring this wrapper's own fields.
        return this.connection.equals(obj);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the wrapped connection, to match how equals compares.
        return this.connection.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the wrapped connection's text unchanged.
        return this.connection.toString();
    }
}
