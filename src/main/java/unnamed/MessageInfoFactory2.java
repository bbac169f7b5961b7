/*
 * ClassRegistry for the protobuf lite messages shaded into Tink. isRegistered accepts any
 * GeneratedMessageLite subclass, and getRegistered obtains that class's MessageInfo by taking its
 * default instance and asking it to build the info. Both reflective lookups run again on every
 * call, with nothing cached. The static instance is the only object this code creates.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import java.lang.reflect.Method;

public final class MessageInfoFactory2 implements ClassRegistry {
    public static final MessageInfoFactory2 instance = new MessageInfoFactory2();

    @Override // unnamed.ClassRegistry
    public final boolean isRegistered(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override // unnamed.ClassRegistry
    public final MessageInfo getRegistered(Class<?> cls) {
        // Unsupported classes are rejected before any reflection is attempted.
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(String.valueOf(cls.getName())));
        }
        try {
            // The jar's getDefaultInstance is package-private and dynamicMethod protected: both are
            // reached through reflection.
            Method defaultInstance = GeneratedMessageLite.class.getDeclaredMethod("getDefaultInstance", Class.class);
            defaultInstance.setAccessible(true);
            Method dynamicMethod = GeneratedMessageLite.class.getDeclaredMethod("dynamicMethod", GeneratedMessageLite.MethodToInvoke.class);
            dynamicMethod.setAccessible(true);
            // The static getDefaultInstance is invoked with a null receiver, and asSubclass
            // re-checks the type; any failure, including exceptions thrown inside the invoked
            // methods, is wrapped in a RuntimeException naming the class.
            return (MessageInfo) dynamicMethod.invoke(defaultInstance.invoke(null, cls.asSubclass(GeneratedMessageLite.class)),
                    GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(String.valueOf(cls.getName())), e);
        }
    }
}
