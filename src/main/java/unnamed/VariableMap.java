package unnamed;

/** The variables that an {@link Expression} reads, by name. */
public interface VariableMap {
    Object get(String name);
}
