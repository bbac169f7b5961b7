package unnamed;

/** An image that an animation's assets name (AssetResourceContext keeps them by id). */
public final class ImageAsset {
}
