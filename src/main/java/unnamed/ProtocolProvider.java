package unnamed;

/**
 * A node of a card's application tree that holds the card's own record.
 */
public interface ProtocolProvider {
}
