/*
 * A BufferedReader over the given Reader, with a public lineNumber field that starts null.
 */
package app.io;

import java.io.BufferedReader;
import java.io.Reader;

public final class LineCountingReader extends BufferedReader {
    public Integer lineNumber;

    public LineCountingReader(Reader reader) {
        super(reader);
    }
}
