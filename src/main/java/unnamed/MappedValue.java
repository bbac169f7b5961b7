package unnamed;

/**
 * The value that a mapping step hands on; MappingFunction and ValueCastFunction cast to it alone.
 */
public interface MappedValue {
}
