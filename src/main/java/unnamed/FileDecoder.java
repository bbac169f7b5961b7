package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * A {@link ResourceDecoder} that wraps a {@link File} in a {@link FileResource}.
 */
public final class FileDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return new FileResource((File) source);
    }
}
