/*
 * Interface with a single method, clear, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Clearable {
    void clear();
}
