/*
 * Builds a composite registry that answers MessageInfo lookups by asking
 * MessageInfoFactory2.instance first and then a descriptor-based factory loaded by reflection.
 * isRegistered is true when either member registers the type, and getRegistered returns the answer
 * of the first member that does, so array order sets precedence. When the reflective load fails,
 * EMPTY_FACTORY fills the second slot and registers nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryHolder {

    public final ClassRegistry factory;

    public static final class CompositeMessageInfoFactory implements ClassRegistry {
        public ClassRegistry[] factories;

        @Override
        public final MessageInfo getRegistered(Class<?> type) {
            // The first registry that knows the type wins; a type known to neither raises
            // UnsupportedOperationException naming the type.
            for (ClassRegistry classRegistry : this.factories) {
                if (classRegistry.isRegistered(type)) {
                    return classRegistry.getRegistered(type);
                }
            }
            StringBuilder message = new StringBuilder("No factory is available for message type: ");
            message.append(type.getName());
            throw new UnsupportedOperationException(message.toString());
        }

        @Override
        public final boolean isRegistered(Class<?> type) {
            for (ClassRegistry classRegistry : this.factories) {
                if (classRegistry.isRegistered(type)) {
                    return true;
                }
            }
            return false;
        }
    }

    public MessageInfoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassRegistry[] registries = new ClassRegistry[2];
        registries[0] = MessageInfoFactory2.instance;
        ClassRegistry classRegistry = EMPTY_FACTORY;
        // Any Exception from loading the class or invoking getInstance is swallowed, so
        // EMPTY_FACTORY stays in the second slot.
        try {
            classRegistry = (ClassRegistry) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
        }
        registries[1] = classRegistry;
        CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory();
        compositeMessageInfoFactory.factories = registries;
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        this.factory = compositeMessageInfoFactory;
    }

    /**
     * Its getRegistered throws IllegalStateException, but the composite never reaches it because
     * isRegistered returns false.
     */
    public static final ClassRegistry EMPTY_FACTORY = new ClassRegistry() {
        @Override
        public final MessageInfo getRegistered(Class<?> type) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean isRegistered(Class<?> type) {
            return false;
        }
    };
}
