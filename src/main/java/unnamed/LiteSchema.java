package unnamed;

import java.lang.reflect.Method;

/**
 * The lite new-instance schema of a shaded protobuf runtime (Tink's, DataStore's): the default
 * instance's new mutable instance, made by its runtime's GeneratedMessageLite (whose
 * newMutableInstance is package-private: reached through reflection).
 */
public final class LiteSchema implements FullSchema {
    @Override
    public Object newInstance(Object prototype) {
        try {
            for (Class<?> type = prototype.getClass(); type != null; type = type.getSuperclass()) {
                if (type.getSimpleName().equals("GeneratedMessageLite")) {
                    Method newMutableInstance = type.getDeclaredMethod("newMutableInstance");
                    newMutableInstance.setAccessible(true);
                    return newMutableInstance.invoke(prototype);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("Not a lite message: " + prototype.getClass().getName());
    }
}
