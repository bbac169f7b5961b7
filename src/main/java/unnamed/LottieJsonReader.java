package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * The inlined animation library's streaming JSON reader, under the shrunk names that its callers
 * use: n peeks at the next token, a and c open and close an array, i reads a number, g tells
 * whether the current array or object has more values, v skips one.
 */
public abstract class LottieJsonReader implements Closeable {

    /** The kinds of token that the reader meets. */
    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    public abstract Token n() throws IOException;

    public final Token peek() throws IOException {
        return n();
    }

    public final void beginArray() throws IOException {
        a();
    }

    public final void endArray() throws IOException {
        c();
    }

    public final double nextDouble() throws IOException {
        return i();
    }

    public final boolean hasNext() throws IOException {
        return g();
    }

    public final void skipValue() throws IOException {
        v();
    }

    public abstract void a() throws IOException;

    public abstract void c() throws IOException;

    public abstract double i() throws IOException;

    public abstract boolean g() throws IOException;

    public abstract void v() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void endObject() throws IOException;

    /** The index in names of the next key, which it consumes, or -1 when it is none of them. */
    public abstract int selectName(Options names) throws IOException;

    public abstract void skipName() throws IOException;

    public abstract String nextString() throws IOException;

    public abstract int nextInt() throws IOException;

    public abstract boolean nextBoolean() throws IOException;

    /** A set of names that a reader matches a key against by position; of builds one. */
    public static final class Options {
        public final String[] names;

        public Options(String[] names) {
            this.names = names;
        }

        public static Options of(String... names) {
            return new Options(names.clone());
        }
    }
}
