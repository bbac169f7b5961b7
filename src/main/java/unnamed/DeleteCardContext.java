package unnamed;

/** What a card deletion answers to once the wallet has removed the card. */
public final class DeleteCardContext {
    public CardDeleteRequest request;
}
