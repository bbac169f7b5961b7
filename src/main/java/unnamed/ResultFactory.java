package unnamed;

/**
 * Creates a result for a chain.
 */
public interface ResultFactory {

    /**
     * No null contract is declared for chain or the result.
     */
    ChainResult create(Chain chain);
}
