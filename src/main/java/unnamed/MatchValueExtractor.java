package unnamed;

/**
 * Shared one-argument function returning getValue() of its argument. Any other argument type
 * throws ClassCastException.
 */
public final class MatchValueExtractor extends BaseFunction implements nq2 {

    public static final MatchValueExtractor INSTANCE = new MatchValueExtractor(1);

    @Override
    public final Object invoke(Object o) {
        rz3 match = (rz3) o;
        return match.getValue();
    }

    public MatchValueExtractor(int arity) {
        super(arity);
    }
}
