package unnamed;

public interface ItemComparator {
    TypeChecker DEFAULT = TypeCheckers.Defaults.DEFAULT;

    boolean areEqual(KotlinType first, KotlinType second);

    interface CallableComparator {
        boolean areEqual(CallableInfo first, CallableInfo second);
    }
}
