package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Loads a stream whole, as text in the named charset (RemoteConfigCallable's job 0). */
public final class StreamLoader {

    private StreamLoader() {
    }

    public static String load(InputStream stream, String charsetName) {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString(charsetName);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
