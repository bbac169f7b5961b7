package unnamed;

/** One font of a font family's lookup result ({@link ItemBatch#items}). */
public final class FontResult {
}
