package unnamed;

/** Chooses how an image of type T is shown, from where the image loader found it. */
public interface Transcoder<T> {
    Encoder build(CacheLocation cacheLocation);
}
