package unnamed;

/** Looks up a thumbnail's stored image for ImageSourceParams; the parameters only hold it. */
public interface AssetLoader {
}
