/*
 * Declares a callback whose single method, run, takes nothing and returns nothing.
 */
package unnamed;

public interface Action2<S> {

    void run();
}
