/*
 * A generic source whose produce() takes no arguments and returns a value of type O.
 */
package unnamed;

public interface Producer3<O> {
    O produce();
}
