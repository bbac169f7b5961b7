package unnamed;

public final class NonNullPredicate implements Predicate2 {
    @Override
    public final boolean test(Object e) {
        // Accepts every non-null value and rejects null.
        return e != null;
    }
}
