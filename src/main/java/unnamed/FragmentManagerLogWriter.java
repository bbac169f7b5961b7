/*
 * Writer that turns written characters into Log.d lines under the FragmentManager tag: characters
 * build up in the buffer until a newline, flush or close logs them once and empties it, and an
 * empty buffer logs nothing, so blank lines are dropped.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class FragmentManagerLogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String logTag = "FragmentManager";

    public void logBuffer() {
        if (buffer.length() > 0) {
            Log.d(logTag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        logBuffer();
    }

    @Override
    public void flush() {
        logBuffer();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // The newline itself is never buffered or logged.
            if (c == '\n') {
                logBuffer();
            } else {
                buffer.append(c);
            }
        }
    }
}
