package unnamed;

import java.io.IOException;

/**
 * The inlined animation library's value parser: parse reads one value from the reader, its lengths
 * multiplied by scale.
 */
public interface ValueParser {
    Object parse(LottieJsonReader reader, float scale) throws IOException;
}
