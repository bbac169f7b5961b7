/*
 * Pairs a test of whether a class is handled with a lookup of its ClassAdapter.
 */
package unnamed;

public interface TypeResolver {

    boolean supports(Class<?> clazz);

    ClassAdapter findAdapter(Class<?> clazz);
}
