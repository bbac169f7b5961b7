/*
 * Exposes the type held by a ClassIterable as an Iterable over its class hierarchy, superclasses
 * and interfaces included, by calling Commons Lang ClassUtils.hierarchy anew on each iterator
 * call.
 */
package unnamed;

import java.util.Iterator;

import org.apache.commons.lang3.ClassUtils;

public final class ClassHierarchyIterable implements Iterable {
    public final Iterable source;

    @Override
    public final Iterator iterator() {
        return ClassUtils.hierarchy(((ClassIterable) this.source).type, ClassUtils.Interfaces.INCLUDE).iterator();
    }

    public ClassHierarchyIterable(ClassIterable classIterable) {
        this.source = classIterable;
    }
}
