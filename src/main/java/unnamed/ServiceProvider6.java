package unnamed;

/**
 * Supplies one value on each call, as an injection provider does.
 */
public interface ServiceProvider6 {
    Object get();
}
