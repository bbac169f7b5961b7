package unnamed;

/** The Adobe rules engine: how it compares strings, and the transformers of the values that rules read. */
public final class RuleEngine {
    public final StringMatcher evaluator;
    public final TransformerRegistry transformer;

    public RuleEngine(StringMatcher evaluator, TransformerRegistry transformer) {
        this.evaluator = evaluator;
        this.transformer = transformer;
    }
}
