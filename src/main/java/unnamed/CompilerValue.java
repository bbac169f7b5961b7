package unnamed;

/**
 * A step of a screen-analytics pipeline while CompilerState builds it (a filter or a callback).
 */
public interface CompilerValue {
}
