package unnamed;

/** The functions that an {@link Expression} calls, by name. */
public interface FunctionRegistry {
    Object apply(Object argument, String functionName);
}
