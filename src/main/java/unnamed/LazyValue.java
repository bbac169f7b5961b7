package unnamed;

/**
 * A network body as an attribute that the screen-analytics SDK's request rules read: the body's
 * text, built by TransactionBodies' lazies. Written from its callers.
 */
public final class LazyValue {
    public final String text;

    public LazyValue(String text) {
        this.text = text;
    }
}
