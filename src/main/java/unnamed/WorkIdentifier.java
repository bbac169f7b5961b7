package unnamed;

/** Names a work by its spec's id. */
public final class WorkIdentifier {
    public final String specId;

    public WorkIdentifier(String specId) {
        this.specId = specId;
    }
}
