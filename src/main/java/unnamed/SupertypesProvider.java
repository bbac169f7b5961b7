/*
 * Gives a graph search the neighbours of a node. For a class descriptor, these are its direct
 * supertypes, each mapped through SupertypeClassMapper and returned as an Iterable.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.sequences.SequencesKt;

public final class SupertypesProvider implements GraphSearch.IterableUnwrapper {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SupertypesProvider INSTANCE = new SupertypesProvider();

    @Override
    public final Iterable unwrapIterable(Object value) {
        // Callers must pass a ClassDescriptor; any other value fails this cast.
        ClassDescriptor descriptor = (ClassDescriptor) value;
        Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");

        // The mapping is lazy: SupertypeClassMapper runs only while the returned Iterable is
        // iterated, and runs again on each new iteration.
        return SequencesKt.asIterable(SequencesKt.map(CollectionsKt.asSequence((Iterable) supertypes), SupertypeClassMapper.INSTANCE));
    }
}
