package unnamed;

/**
 * How a compiled pipeline resolves its value; DEFAULT pulls it when it is read.
 */
public final class DefaultResolvers {
    public interface Resolver {
    }

    public static final Resolver DEFAULT = new Resolver() {
    };
}
