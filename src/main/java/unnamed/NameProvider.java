/*
 * Interface for anything that reports a single name string.
 */
package unnamed;

public interface NameProvider {
   String getName();
}
