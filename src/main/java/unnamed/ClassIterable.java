/*
 * Wraps a class so a for-each loop can walk the class and its superclasses through Commons Lang's
 * ClassUtils.hierarchy, which by default leaves interfaces out.
 */
package unnamed;

import java.util.Iterator;

import org.apache.commons.lang3.ClassUtils;

public final class ClassIterable implements Iterable {
    public final Class type;

    public ClassIterable(Class type) {
        this.type = type;
    }

    @Override
    public final Iterator iterator() {
        return ClassUtils.hierarchy(type).iterator();
    }
}
