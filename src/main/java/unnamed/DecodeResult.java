package unnamed;

/** How a resource is written to the disk cache (Glide's EncodeStrategy): as its source data, as the transformed resource, or not at all. */
public enum DecodeResult {
    SOURCE,
    TRANSFORMED,
    NONE
}
