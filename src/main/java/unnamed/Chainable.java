package unnamed;

/** A step that runs on a chain and gives its result. */
public interface Chainable {
    Object then(Chain chain) throws Exception;
}
