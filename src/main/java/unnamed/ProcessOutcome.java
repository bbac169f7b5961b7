package unnamed;

/** What a card session's processing gives (`SessionFactory.process`): its answer, or nothing. */
public final class ProcessOutcome {
    public final Kind kind;
    public final Document document;

    public ProcessOutcome(Document document) {
        this.kind = Kind.DOCUMENT;
        this.document = document;
    }

    public ProcessOutcome(Kind kind) {
        this.kind = kind;
        this.document = null;
    }

    public enum Kind {
        DOCUMENT,
        EMPTY
    }
}
