/*
 * Maps classes to their registered MessageInfo and reports whether a class is registered.
 */
package unnamed;

public interface ClassRegistry {

    MessageInfo getRegistered(Class<?> clazz);

    public boolean isRegistered(Class<?> clazz);
}
