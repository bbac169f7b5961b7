package unnamed;

/** The options of one load, handed to ModelLoader.buildLoadData; the loaders here read none. */
public final class DecodeOptions {
}
