// Stand-in for the screen-analytics SDK's exclusion test: whether a value is left out.
package unnamed;

public interface Criterion<T> {
    boolean test(T value);
}
