/*
 * Abstract Comparator base that leaves compare to its subclasses.
 */
package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator<T> implements Comparator<T> {
}
