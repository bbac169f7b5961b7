/*
 * Creates a new mutable message from a protobuf GeneratedMessageLite prototype by invoking its
 * newMutableInstance method through reflection.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MutableInstanceFactory implements FullSchema {
    @Override
    public final Object newInstance(Object prototype) {
        // The jar's newMutableInstance is package-private: reached through reflection.
        try {
            // The method is looked up and made accessible again on every call.
            Method newMutableInstance = com.google.protobuf.GeneratedMessageLite.class.getDeclaredMethod("newMutableInstance");
            newMutableInstance.setAccessible(true);
            return newMutableInstance.invoke((com.google.protobuf.GeneratedMessageLite<?, ?>) prototype);
        } catch (ReflectiveOperationException e) {
            // Reflection failures surface as an unchecked IllegalStateException with the cause
            // attached.
            throw new IllegalStateException(e);
        }
    }
}
