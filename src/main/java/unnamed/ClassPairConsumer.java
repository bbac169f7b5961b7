/*
 * Adapts a BiConsumer call to ClassUtils.d, casting both arguments to Class.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.commons.lang3.ClassUtils;

public final class ClassPairConsumer implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ClassUtils.d((Class) obj, (Class) obj2);
    }
}
