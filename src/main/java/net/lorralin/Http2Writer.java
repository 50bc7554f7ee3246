/*
 * Declares the write side of an HTTP/2 connection using okhttp3 and okio types: the preface,
 * settings and their acknowledgement, headers, data, ping, stream reset, window update and go-away
 * frames, plus flush. Every write may throw IOException, and Closeable lets callers release the
 * writer.
 */
package net.lorralin;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;

public interface Http2Writer extends Closeable {

    void ackSettings(okhttp3.internal.http2.Settings settings) throws IOException;

    void connectionPreface() throws IOException;

    void data(int streamId, int byteCount, okio.Buffer buffer, boolean outFinished) throws IOException;

    void flush() throws IOException;

    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    void headers(boolean outFinished, int streamId, List headerBlock) throws IOException;

    int maxDataLength();

    void ping(int payload1, int payload2, boolean ack) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void settings(okhttp3.internal.http2.Settings settings) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
}
