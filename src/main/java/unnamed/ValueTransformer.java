package unnamed;

/** One transformation of a value. */
public interface ValueTransformer {
    Object transform(Object input);
}
