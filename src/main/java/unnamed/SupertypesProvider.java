package unnamed;

import java.util.Collection;

/**
 * Graph-search neighbours of a class are its direct supertypes, each passed through
 * SupertypeClassMapper.
 */
public final class SupertypesProvider implements GraphSearch.NeighborProvider {

    public static final SupertypesProvider INSTANCE = new SupertypesProvider();

    @Override
    public final Iterable supertypesOf(Object value) {
        // Callers must pass a ClassSymbol; any other value fails this cast.
        ColorData descriptor = (ClassSymbol) value;
        int initFlag = TypeHierarchyUtils.classInitFlag;
        Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
        y63.e(supertypes, "it.typeConstructor.supertypes");

        return SequenceUtils.toIterable(SequenceUtils.map(ListUtils.asSequence((Iterable) supertypes), SupertypeClassMapper.INSTANCE));
    }
}
