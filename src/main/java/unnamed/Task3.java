/*
 * Declares a generic task whose single method takes nothing and returns nothing.
 */
package unnamed;

public interface Task3<TFirst,TSecond> {
    void execute();
}
