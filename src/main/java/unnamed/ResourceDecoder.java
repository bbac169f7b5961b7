package unnamed;

import java.io.IOException;

/** Decodes a source of type T into a resource of type Z (Glide's ResourceDecoder), written from its callers. */
public interface ResourceDecoder<T, Z> {
    boolean handles(T source, DecodeOptions options) throws IOException;

    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;
}
