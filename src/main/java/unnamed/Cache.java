package unnamed;

/** An in-memory cache holder's cache. */
public class Cache {
}
