/*
 * Holds a byte-array stream in a final field, exposing it only as a plain InputStream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteStreamHolder2 {
    public final InputStream stream;

    public ByteStreamHolder2(ByteArrayInputStream inputStream) {
        super();
        this.stream = inputStream;
    }
}
