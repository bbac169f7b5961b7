package unnamed;

import java.io.IOException;

/**
 * The inlined animation library's value parser, under its shrunk name: g reads one value from the
 * reader, its lengths multiplied by scale.
 */
public interface lq6 {
    Object g(LottieJsonReader reader, float scale) throws IOException;
}
