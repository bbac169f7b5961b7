/*
 * Empty generic marker interface; the type parameter carries no members.
 */
package unnamed;

public interface Marker<T> {

}
