package unnamed;

/** What a condition gives for a chain. */
public class ChainResult {
}
