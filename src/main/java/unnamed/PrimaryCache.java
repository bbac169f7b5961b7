package unnamed;

/** The animation library's first network cache, beside {@link NetworkCache}; no file calls a member of it. */
public final class PrimaryCache {
}
