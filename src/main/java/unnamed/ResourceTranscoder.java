package unnamed;

/**
 * An interface for transcoding a decoded resource to a new form of resource data.
 *
 * @param <Z> The type of the decoded resource.
 * @param <R> The type of the new resource data.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Converts the given decoded resource to the new type.
   *
   * @param toTranscode The resource to transcode data for.
   */
  DecodedResource<R> transcode(DecodedResource<Z> toTranscode, DecodeOptions options);
}
