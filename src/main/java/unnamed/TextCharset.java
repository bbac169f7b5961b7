package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of the secure module's texts: UTF-8. */
public final class TextCharset {
    public static Charset get() {
        return StandardCharsets.UTF_8;
    }
}
