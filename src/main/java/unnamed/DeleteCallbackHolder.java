package unnamed;

/** The deletion's callback, as the use case holds it. */
public final class DeleteCallbackHolder {
    public DeleteCardContext deleteContext;
}
